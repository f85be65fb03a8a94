/*
 * Binds Stone entries into row_stone_carousel cards using the shared StonesAdapter.CardViewHolder,
 * with the name as title and the image loaded by Glide behind the garnet placeholder. A tap only
 * asks the CarouselRecyclerview passed in to smooth-scroll to that card; it opens nothing itself.
 */
package carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.util.ArrayList;

import adapters.StonesAdapter;

import model.Stone;
import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;

/**
 * Stone cards of the Result carousel; a tap scrolls the carousel to the card, and the carousel's
 * select listener then shows that stone.
 */
public final class StoneCarouselAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;
   /**
    * Taps scroll this view using this adapter's positions, so it should be the carousel that shows
    * these items.
    */
   private CarouselRecyclerview recycler;

   public StoneCarouselAdapter(Context mContext, MainActivity activity, ArrayList<Stone> item, CarouselRecyclerview recycler) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.recycler = recycler;
   }

   private static void scrollTo(StoneCarouselAdapter adapter, int position, View view) {
      adapter.recycler.smoothScrollToPosition(position);
   }

   @Override
   public StonesAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // row_stone_carousel must define itemImage and itemTitle for CardViewHolder to find them.
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_stone_carousel, parent, false);
      return new StonesAdapter.CardViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only returns CardViewHolder.
      this.bindItem((StonesAdapter.CardViewHolder)holder, position);
   }

   public void bindItem(StonesAdapter.CardViewHolder holder, int position) {
      Stone stone = (Stone)this.items.get(position);
      holder.getTitle().setText(stone.getName());
      Glide.with(this.context).load(stone.getImg()).placeholder(R.drawable.garnet).into(holder.getImage());
      // The position comes from this bind; edits to the list need a notify before taps scroll to
      // the right card.
      holder.itemView.setOnClickListener(view -> scrollTo(this, position, view));
   }
}
