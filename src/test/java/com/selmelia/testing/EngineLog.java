package com.selmelia.testing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads what reached the native engine stand-in: the lines it appends to $SN2_LOG. */
public final class EngineLog
{
	/**
	 * SN2_LOG must be set before this class loads, or Paths.get receives null and class setup
	 * fails.
	 */
	private static final Path LOG = Paths.get(System.getenv("SN2_LOG"));

	private EngineLog() {}

	public static long mark() throws IOException
	{
		// A mark is a byte offset into the log; a missing log counts as empty and gives 0.
		return Files.exists(LOG) ? Files.size(LOG) : 0;
	}

	public static List<String> since(long mark) throws IOException
	{
		List<String> lines = new ArrayList<>();
		if (!Files.exists(LOG))
			return lines;
		byte[] bytes = Files.readAllBytes(LOG);
		// Decoding starts at the mark's byte, so a mark from mark() begins a fresh line; blank
		// pieces are dropped.
		for (String line : new String(bytes, (int) mark, bytes.length - (int) mark, StandardCharsets.UTF_8).split("\n"))
			if (!line.isEmpty())
				lines.add(line);
		return lines;
	}

	/** The lines since the mark that start with one of the prefixes. */
	public static List<String> since(long mark, String... prefixes) throws IOException
	{
		List<String> lines = since(mark);
		lines.removeIf(line -> Arrays.stream(prefixes).noneMatch(line::startsWith));
		return lines;
	}

	/** Waits up to five seconds for the line, which calls from the GL thread make later. */
	public static boolean await(long mark, String line) throws Exception
	{
		// 100 checks, 50 ms apart, make the five seconds.
		for (int i = 0; i < 100; i++)
		{
			if (since(mark).contains(line))
				return true;
			Thread.sleep(50);
		}
		return false;
	}
}
