// Stand-in for Mojang brigadier code that can't be had here: registers commands, parses and runs a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

    private record Parse<S>(StringReader reader, CommandNode<S> node, Map<String, Object> arguments, List<CommandSyntaxException> errors) {
        int rank() { return (reader.canRead() ? 2 : 0) + (errors.isEmpty() ? 0 : 1); }
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parseNodes(root, new StringReader(input), source, new HashMap<>());
        StringReader reader = parse.reader();
        if (reader.canRead()) {
            if (parse.errors().size() == 1) throw parse.errors().get(0);
            throw new CommandSyntaxException(parse.node() == root ? "Unknown command" : "Incorrect argument for command", input, reader.getCursor());
        }
        Command<S> command = parse.node().getCommand();
        if (command == null) throw new CommandSyntaxException("Unknown command", input, reader.getCursor());
        return command.run(new CommandContext<>(source, parse.arguments()));
    }

    private Parse<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        Parse<S> best = null;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            if (!child.canUse(source)) continue;
            StringReader childReader = new StringReader(reader);
            Map<String, Object> childArguments = new HashMap<>(arguments);
            try {
                child.parse(childReader, childArguments);
                if (childReader.canRead() && childReader.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), childReader.getCursor());
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Parse<S> parse;
            if (childReader.canRead(2)) {
                childReader.skip();
                parse = parseNodes(child, childReader, source, childArguments);
            } else {
                parse = new Parse<>(childReader, child, childArguments, List.of());
            }
            if (best == null || parse.rank() < best.rank()) best = parse;
        }
        return best != null ? best : new Parse<>(reader, node, arguments, errors);
    }
}
