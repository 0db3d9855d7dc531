/*
 * Base adapter for lists that use one item layout: every view type inflates layoutId into a new
 * holder, and binding passes the item at that position to the subclass's convert.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.recycler.adapter.RecyclerAdapter;
import androidx.annotation.NonNull;

import com.calmerel.timebank.util.RvViewHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerAdapter<RvViewHolder> {
	/**
	 * This is the caller's list itself, so later changes to it appear only after a notify call.
	 */
	public List<T> items;
	public int layoutId;//根布局
	public Context context;

	public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = data;
	}

	@Override
	public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
		T item = items.get(position);//获取位置item
		convert(holder, item);
	}

	/**
	 * 需要在继承的时候重写
	 *
	 * @param holder ViewHolder
	 * @param t      数据
	 */
	public abstract void convert(RvViewHolder holder, T t);

	public List<T> getData() {
		return items;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty instead of failing.
		return items == null ? 0 : items.size();
	}

	@NonNull
	@Override
	public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false so the RecyclerView can add the view itself, while parent still
		// supplies the layout params.
		View view=LayoutInflater.from(context).inflate(layoutId,parent,false);
		return new RvViewHolder(view);//这里实际上就是加载item的布局文件，获取它的根布局
	}
}
