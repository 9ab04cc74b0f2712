package com.selmelia.rh;

/**
 * One notification statistic handed to the native engine: the notification's name, where it came
 * from ("local" or "remote") and what happened to it ("follow" or "receive").
 */
public class GameStat
{
	public final String name;
	public final String source;
	public final String action;

	/**
	 * Values are stored as given; nothing checks that source or action is one of the listed words.
	 */
	public GameStat(String name, String source, String action)
	{
		this.name = name;
		this.source = source;
		this.action = action;
	}
}
