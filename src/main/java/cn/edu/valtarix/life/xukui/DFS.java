/*
 * Holds a class whose only member is a public no-argument constructor that always throws
 * java.lang.Error, so no DFS object can ever be created and any code that calls new DFS() ends at
 * that throw.
 */
package cn.edu.valtarix.life.xukui;

/**
 * DFS declares no fields and no methods besides the constructor, so it carries no state; Encode
 * and Decode in this document never refer to it.
 */
public class DFS {
    /**
     * Takes no arguments and has no path that returns normally; apart from the implicit Object
     * constructor, nothing runs before the throw because it is the first statement.
     */
    public DFS() {
        // Error is unchecked, so the language does not force callers to catch it; the message is
        // one fixed string of tab-indented lines joined with newlines, the same on every call.
        throw new Error("Unresolved compilation problems: \n" + 
                "	Syntax error on token(s), misplaced construct(s)\n" + 
                "	Syntax error on token \":\", delete this token\n" + 
                "	vector cannot be resolved to a type\n" + 
                "	UndirectedGraphNode cannot be resolved to a type\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	vector cannot be resolved to a type\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	path cannot be resolved to a type\n" + 
                "	unordered_set cannot be resolved to a type\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	visit cannot be resolved to a type\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	visit cannot be resolved to a type\n" + 
                "	Syntax error on token \"(\", >>> expected\n" + 
                "	Syntax error on token \";\", throws expected\n" + 
                "	Syntax error on token \"->\", delete this token\n" + 
                "	Syntax error on token \")\", { expected after this token\n" + 
                "	Syntax error on token \"(\", ( expected\n" + 
                "	Syntax error, insert \")\" to complete Expression\n" + 
                "	Syntax error, insert \"AssignmentOperator Expression\" to complete Assignment\n" + 
                "	Syntax error, insert \"; ; ) Statement\" to complete ForStatement\n" + 
                "	Syntax error on token \"}\", delete this token\n" + 
                "	Syntax error on token(s), misplaced construct(s)\n" + 
                "	Syntax error on tokens, AnnotationName expected instead\n" + 
                "	Syntax error on tokens, ( expected instead\n" + 
                "	Syntax error on token(s), misplaced construct(s)\n" + 
                "	Syntax error on token \";\", ( expected\n" + 
                "	Syntax error, insert \". class\" to complete Expression\n" + 
                "	Syntax error on token \";\", , expected\n" + 
                "	Syntax error on token(s), misplaced construct(s)\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	Syntax error on tokens, delete these tokens\n" + 
                "	Syntax error on token \":\", ( expected\n" + 
                "	Syntax error on token \"}\", { expected\n" + 
                "	Syntax error, insert \"}\" to complete ClassBody\n" + 
                "");
    }
}
