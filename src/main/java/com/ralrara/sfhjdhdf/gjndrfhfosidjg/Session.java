package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

/**
 * A session of the book: its name and the one-based page it starts on.
 */
public class Session {
	private int id;
	private String name;
	/**
	 * This is boxed, so it may be null, and unboxing a null throws.
	 */
	private Integer initialPage;

	public Session(int id, String name, Integer initialPage) {
		this.id = id;
		this.name = name;
		this.initialPage = initialPage;
	}

	public String getName() {
		return name;
	}

	public Integer getInitialPage() {
		return initialPage;
	}
}
