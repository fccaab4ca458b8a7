// Stand-in for the obfuscated Play services measurement class w1_2 (com.google.android.gms.internal.measurement),
// with only the member the app calls: j formats a message leniently, each %s taking the next argument
// and arguments left over appended in square brackets.
package com.google.android.gms.internal.measurement;

public final class w1_2 {

    public static String j(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    private w1_2() {
    }
}
