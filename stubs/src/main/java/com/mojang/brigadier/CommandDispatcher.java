// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		List<ArgumentBuilder<S>> nodes = roots;
		ArgumentBuilder<S> node = null;
		for (String word : input.trim().split("\\s+")) {
			// Unknown and incomplete input throw IllegalArgumentException here; brigadier throws
			// CommandSyntaxException.
			node = nodes.stream().filter(child -> child.read(word, context)).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
			nodes = node.children;
		}
		if (node.command == null)
			throw new IllegalArgumentException("Incomplete command: " + input);
		return node.command.applyAsInt(context);
	}
}
