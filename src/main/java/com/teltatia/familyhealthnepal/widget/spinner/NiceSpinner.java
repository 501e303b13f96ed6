/*
 * Keeps its own copy of the strings together with the selected index, and the text always shows
 * the selected string, or is empty when nothing is selected. A tap reaches showList through the
 * click listener set in init. showList builds a new modal ListPopupWindow anchored to this view
 * each time it runs.
 */
package com.teltatia.familyhealthnepal.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView showing the selected item of a list of strings. A tap opens the list in a popup;
 * choosing an item shows it and calls the listener with (null, this, position, position). Setting
 * the index from code does not call the listener.
 */
public class NiceSpinner extends TextView {

    private List<String> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. That is the state before attachDataSource is called and after
     * an out-of-range index is set.
     */
    private int selectedIndex = -1;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the view opens its list on a tap however it was created.
     */
    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    public void attachDataSource(List<String> dataset) {
        // Copied so that later changes to the caller's list do not reach the popup. Attaching
        // again resets the selection to the first item, or to none for an empty list.
        items = new ArrayList<>(dataset);
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    /**
     * An index outside the list (e.g. -1 from indexOf) clears the selection.
     */
    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(items.get(position));
        } else {
            selectedIndex = -1;
            setText("");
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void showList() {
        // With no items, a tap does nothing instead of opening an empty popup.
        if (items.isEmpty()) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        // The adapter keeps the list that items refers to at this moment. attachDataSource
        // replaces the field rather than changing that list, so only the next popup shows new
        // data.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setAnchorView(this);
        // Being modal, the popup is dismissed by a touch outside it instead of passing the touch
        // to the views below.
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    // The parent argument is null, so listeners must not use it. Example: picking
                    // the third item calls onItemSelected(null, this, 2, 2). This class never
                    // calls onNothingSelected.
                    onItemSelectedListener.onItemSelected(null, NiceSpinner.this, position, position);
                }
            }
        });
        popup.show();
    }
}
