/*
 * Turns a tab-separated edge list of arbitrary node names into one using dense integer ids, and
 * writes three files next to the input. main checks for one argument and passes it to
 * preprocessInputFile. That method reads every line, gives each new name the next id in order of
 * first appearance through nodeSet and strMap, and buffers both the name-to-id map and the
 * rewritten edges in memory. Only after the whole input is read does it call Write2File for the
 * .map, .en and .nv outputs, in that order; the .map lines use the name<TAB>id layout that Decode
 * reads back.
 */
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

public class Encode {
    private static final boolean DEBUG = false;
    /**
     * Shared static state: its size minus one is the id for a name just added, so ids run 0, 1, 2,
     * ... without gaps.
     */
    static HashSet<String> nodeSet = new HashSet<String>();
    static HashMap<String, Integer> strMap = new HashMap<String, Integer>();
    
    /**
     * the main function
     * 1. read in file.
     * @param args
     */
    public static void main(String[] args) {
        if(args.length < 1){
            System.out.println("java -jar encode.jar edge.list");
            System.exit(0);
        }
        preprocessInputFile(args[0]);
    }
    
    /**
     * 
     * @param filename 
     * 1. this function read in the original edge list file
     * 2. map the long value or string value to integer
     * 3. generate the integer edge list file
     * 4. store the map information into file. original <-> new
     */
    static void preprocessInputFile(String filename) {
        StringBuilder mapBuilder = new StringBuilder();
        StringBuilder dataBuilder = new StringBuilder();
        BufferedReader bReader = null;
        
        try {
            bReader = new BufferedReader(new FileReader(new File(filename)));
            int lineCount = 0;
            String line = "";
            while((line = bReader.readLine()) != null) {
                // Only the first two fields are used; any further tab-separated columns are
                // ignored.
                String[] vals = line.split("\t");
                if(vals.length < 2) {
                    System.err.println("Skipped line without two tab-separated names: "+line);
                    continue;
                }
                
                // Example: lines a<TAB>b then b<TAB>c give a=0 and b=1; then b is found again and
                // c=2, so .en holds 0<TAB>1 and 1<TAB>2. The size-based id is only right when add
                // succeeded; otherwise the stored id replaces it.
                boolean added = nodeSet.add(vals[0]);
                int newid = nodeSet.size()-1;
                if(added) {
                    strMap.put(vals[0], newid);
                    mapBuilder.append(vals[0]+"\t"+newid+"\n");
                }else {
                    newid = strMap.get(vals[0]);
                }
                
                added = nodeSet.add(vals[1]);
                int newid2 = nodeSet.size()-1;
                if(added) {
                    strMap.put(vals[1], newid2);
                    mapBuilder.append(vals[1]+"\t"+newid2+"\n");
                }else {
                    newid2 = strMap.get(vals[1]);
                }
                
                dataBuilder.append(newid+"\t"+newid2+"\n");
                lineCount++;
            }
            System.out.println("Map Size:"+strMap.size());
            // If one write throws, the catch below prints it and the later files are not written.
            Write2File(mapBuilder.toString(), filename+".map");
            Write2File(dataBuilder.toString(), filename+".en");
            System.out.println("Map file: "+filename+".map");
            System.out.println("Encoded file: "+filename+".en");
            // The .nv file holds the node count, then the number of edge lines read. Duplicate
            // edges are counted in the line total; skipped lines are not.
            String nvStr = nodeSet.size()+"\n"+lineCount+"\n";
            Write2File(nvStr,filename+".nv");
            System.out.println("NodeVetexCount: "+filename+".nv");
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
