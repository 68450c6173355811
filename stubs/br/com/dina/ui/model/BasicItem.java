/*
 * Stand-in for the br.com.dina.ui library's BasicItem, which no registry serves: one row of a
 * UITableView, with a title, an optional subtitle and a drawable.
 */
package br.com.dina.ui.model;

public class BasicItem {

	private final String title;
	private String subtitle;
	private int drawable;

	public BasicItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}
}
