/*
 * Stand-in for the br.com.dina.ui library's UITableView, which no registry serves: a vertical
 * list that commit fills with one row per item, in order, each with its drawable, title and
 * subtitle; a tap on row i calls the click listener with i.
 */
package br.com.dina.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.dina.ui.model.BasicItem;

public class UITableView extends LinearLayout {

	public interface ClickListener {
		void onClick(int index);
	}

	private final List<BasicItem> items = new ArrayList<BasicItem>();
	private ClickListener clickListener;

	public UITableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setClickListener(ClickListener listener) {
		clickListener = listener;
	}

	public void addBasicItem(BasicItem item) {
		items.add(item);
	}

	public int getCount() {
		return items.size();
	}

	public void commit() {
		for (int i = 0; i < items.size(); i++) {
			addView(createRow(items.get(i), i));
		}
	}

	private View createRow(BasicItem item, final int index) {
		LinearLayout row = new LinearLayout(getContext());
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(16, 16, 16, 16);
		ImageView image = new ImageView(getContext());
		image.setImageResource(item.getDrawable());
		row.addView(image);

		LinearLayout texts = new LinearLayout(getContext());
		texts.setOrientation(VERTICAL);
		texts.setPadding(16, 0, 0, 0);
		TextView title = new TextView(getContext());
		title.setText(item.getTitle());
		title.setTextSize(18);
		texts.addView(title);
		if (item.getSubtitle() != null) {
			TextView subtitle = new TextView(getContext());
			subtitle.setText(item.getSubtitle());
			texts.addView(subtitle);
		}
		row.addView(texts);

		row.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onClick(index);
				}
			}
		});
		return row;
	}
}
