// Stand-in for the outside library's com.ibm.xml.omake.Regexp, which no registry here serves.
// It holds only what RegFloats calls and hands the matching to java.util.regex.
package com.ibm.xml.omake;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regexp {
    private final Pattern pattern;
    private Matcher last;

    public Regexp(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Index where the first match in s starts, or -1 where there is none. */
    public int match(String s) {
        last = pattern.matcher(s);
        return last.find() ? last.start() : -1;
    }

    /** Where the given group of the last match ends. */
    public int getMatchedEnd(int group) {
        return last.end(group);
    }

    public String toString() {
        return pattern.pattern();
    }
}
