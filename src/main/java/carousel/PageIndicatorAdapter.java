/*
 * Draws a row of page dots for the Result carousel, one per Integer index in the list. Each bind
 * compares the dot's index with selIdx to choose its drawable and selected state. A tap reads
 * Result's static select listener and passes it the dot's index value, not its row position.
 */
package carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.Result;

/**
 * One dot per stone index of the Result carousel; the dot at selIdx is larger and coloured. A tap
 * hands the index to Result.selectListener.
 */
public final class PageIndicatorAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private List<Integer> items;
   /**
    * Set only in the constructor; nothing in this adapter changes it after creation.
    */
   private int selIdx;

   public PageIndicatorAdapter(Context mContext, MainActivity activity, List<Integer> item, int selIdx) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.selIdx = selIdx;
   }

   private static void selectDot(PageIndicatorAdapter adapter, int position, View view) {
      Function1<Integer, Unit> listener = Result.Companion.getSelectListener();
      if (listener != null) {
         // Example: with items [3, 4, 5], a tap on the first dot invokes the listener with 3, not
         // 0.
         listener.invoke(adapter.items.get(position));
      }
   }

   @Override
   public PageIndicatorAdapter.DotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_page_dot, parent, false);
      return new PageIndicatorAdapter.DotViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((PageIndicatorAdapter.DotViewHolder)holder, position);
   }

   public void bindItem(PageIndicatorAdapter.DotViewHolder holder, int position) {
      // The Integer unboxes against the int, so values compare numerically, and a null element
      // throws NullPointerException. Example: items [0, 1, 2] with selIdx 1 highlights only the
      // middle dot.
      boolean selected = this.items.get(position) == this.selIdx;
      holder.getDot().setImageResource(selected ? R.drawable.scr_dot_selected : R.drawable.scr_dot);
      // The drawable and selected flag are set on both branches so a recycled dot loses its old
      // highlight.
      holder.getDot().setSelected(selected);
      holder.itemView.setOnClickListener(view -> selectDot(this, position, view));
   }

   public static final class DotViewHolder extends RecyclerView.ViewHolder {
      private ImageView dot;

      public DotViewHolder(View itemView) {
         super(itemView);
         this.dot = itemView.findViewById(R.id.itemDot);
      }

      public final ImageView getDot() {
         return this.dot;
      }
   }
}
