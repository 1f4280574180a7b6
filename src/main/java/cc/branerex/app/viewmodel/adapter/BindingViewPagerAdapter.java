/*
 * Shows a list of items as ViewPager pages, inflating one data-binding layout per page. The
 * ItemBinder picks both the layout and the binding variable for each item, and instantiateItem
 * binds the item to that variable. The page's root view also serves as the key object that
 * isViewFromObject and destroyItem expect.
 */
package cc.branerex.app.viewmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BindingViewPagerAdapter<T> extends PagerAdapter {

    private List<T> pages = new ArrayList<>();
    private ItemBinder<T> itemBinder;

    public BindingViewPagerAdapter(ItemBinder<T> itemBinder, Collection<T> items) {
        this.itemBinder = itemBinder;
        this.setItems(items);
    }

    public void setItems(Collection<T> items) {
        // The items are copied into this list rather than kept, so later changes to the passed
        // collection show only after another setItems call.
        pages.clear();
        pages.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int i) {
        T item = pages.get(i);
        // attachToParent is false because the root view is added by hand just below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                itemBinder.getLayoutRes(item), container, false);
        binding.setVariable(itemBinder.getBindingVariable(item), item);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
