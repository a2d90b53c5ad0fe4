// Stand-in for Mojang brigadier code that can't be had here: a command parse or run error with its position.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final String text;
    private final String input;
    private final int cursor;

    // stand-in constructors: brigadier builds these from exception types
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.text = message;
        this.input = input;
        this.cursor = cursor;
    }

    public CommandSyntaxException(String message) { this(message, null, -1); }

    public Message getRawMessage() { return () -> text; }

    @Override
    public String getMessage() {
        if (input == null) return text;
        int end = Math.min(input.length(), cursor);
        String before = input.substring(Math.max(0, end - 10), end);
        return text + " at position " + cursor + ": " + (end > 10 ? "..." : "") + before + "<--[HERE]";
    }
}
