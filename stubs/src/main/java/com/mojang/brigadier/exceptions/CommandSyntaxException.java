// Stand-in for Mojang brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    /**
     * Takes a plain message string; brigadier's constructor takes an exception type and a Message.
     */
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public CommandSyntaxException(String message) { this(message, null, -1); }

    public String getMessage() {
        if (input == null) return super.getMessage();
        int end = Math.min(input.length(), cursor);
        return super.getMessage() + " at position " + cursor + ": " + (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
    }
}
