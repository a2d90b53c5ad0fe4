// Stand-in for Mojang brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.*;

/**
 * Only register and execute exist. Brigadier's dispatcher also has public parse, usage and
 * suggestion methods and follows redirects and forks, which this one does not.
 */
public class CommandDispatcher<S> {
    /**
     * A literal node serves as the root here, where brigadier uses a separate root node type.
     */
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
        if (reader.canRead() && parse.errors().size() == 1) throw parse.errors().get(0);
        Command<S> command = parse.node().getCommand();
        if (reader.canRead() || command == null)
            throw new CommandSyntaxException(reader.canRead() && parse.node() != root ? "Incorrect argument for command" : "Unknown command", input, reader.getCursor());
        return command.run(new CommandContext<>(source, parse.arguments()));
    }

    private Parse<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        Parse<S> best = null;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(reader);
            Map<String, Object> args = new HashMap<>(arguments);
            try {
                child.parse(r, args);
                if (r.canRead() && r.peek() != ' ')
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), r.getCursor());
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Parse<S> parse = new Parse<>(r, child, args, List.of());
            if (r.canRead(2)) {
                r.skip();
                parse = parseNodes(child, r, source, args);
            }
            if (best == null || parse.rank() < best.rank()) best = parse;
        }
        return best != null ? best : new Parse<>(reader, node, arguments, errors);
    }
}
