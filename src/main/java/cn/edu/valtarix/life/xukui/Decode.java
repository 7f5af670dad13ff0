package cn.edu.valtarix.life.xukui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Reverses Encode: turns the integer ids in a cliques file back into the original node names,
 * using the map file Encode wrote.
 */
public class Decode {
    private static final boolean DEBUG = false;
    static HashSet<String> nodeSet = new HashSet<String>();
    static HashMap<String, String> strMap = new HashMap<String, String>();
    
    /**
     * the main function
     * 1. read in map.
     * 2. read in enumerated cliques file.
     * @param args
     */
    public static void main(String[] args) {
        if(args.length < 2){
            System.out.println("java -jar decode.jar map-file cliques-file");
            System.exit(0);
        }
        // read original node vslue to mapped one
        if(!readMap(args[0]))
            return;
        
        //read in file and transfer the values
        preprocessInputFile(args[1]);
    }
    
    static boolean readMap(String filename) {
        BufferedReader bReader = null;
        
        try {
            bReader = new BufferedReader(new FileReader(new File(filename)));
            int lineCount = 0;
            String line = "";
            while((line = bReader.readLine()) != null) {
                // A map line is "original<TAB>id", so the id is the key. A line without a tab is
                // skipped. If an id repeats, the later line wins.
                String[] vals = line.split("\t");
                if(vals.length < 2) {
                    System.err.println("Skipped line without a tab: "+line);
                    continue;
                }
                strMap.put(vals[1], vals[0]);
                lineCount++;
            }
            System.out.println("Map Size:"+strMap.size());
            return true;
        }catch(FileNotFoundException e) {
            e.printStackTrace();
        }catch(IOException e) {
            e.printStackTrace();
        }finally {
            try{
                if(bReader != null)
                    bReader.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    static void preprocessInputFile(String filename){
        StringBuilder dataBuilder = new StringBuilder();
        BufferedReader bReader = null;
        
        try {
            bReader = new BufferedReader(new FileReader(new File(filename)));
            int lineCount = 0;
            String line = "";
            while((line = bReader.readLine()) != null) {
                // Splits on a single space, so two spaces in a row produce an empty token that is
                // counted in the size.
                String[] vals = line.split(" ");
                // Leading column is the token count. For example, "0 2" with 0->a and 2->c becomes
                // "2<TAB>a<TAB>c". An id missing from the map is written as the text "null".
                dataBuilder.append(vals.length);
                for(int index = 0; index < vals.length; ++ index)
                    dataBuilder.append("\t").append(strMap.get(vals[index]));
                dataBuilder.append("\n");
                lineCount++;
            }
            // Output goes next to the input as <cliques-file>.de and replaces any existing file of
            // that name.
            Write2File(dataBuilder.toString(), filename+".de");
            System.out.println("Decoded file:"+filename+".de");
            System.out.println("Attention: The 1st column is the size of clique");
        }catch(FileNotFoundException e) {
            e.printStackTrace();
        }catch(IOException e) {
            e.printStackTrace();
        }finally {
            try{
                if(bReader != null)
                    bReader.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    static void Write2File(String content,String filename) throws IOException {
        File result_file = new File(filename);
        try {
            result_file.createNewFile();
            // FileWriter truncates an existing file, so the earlier createNewFile() changes
            // nothing when the file is already there. A write failure is reported on stderr and
            // thrown on to the caller.
            BufferedWriter output = new BufferedWriter(new FileWriter(result_file));
            try {
                output.write(content);
            } finally {
                output.close();
            }
        } catch (IOException e) {
            System.err.println(result_file + " file write error!");
            throw e;
        }

    }
}
