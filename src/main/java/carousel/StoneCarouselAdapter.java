package carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.util.ArrayList;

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
   public StoneCarouselAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_stone_carousel, parent, false);
      return new StoneCarouselAdapter.CardViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((StoneCarouselAdapter.CardViewHolder)holder, position);
   }

   public void bindItem(StoneCarouselAdapter.CardViewHolder holder, int position) {
      Stone stone = (Stone)this.items.get(position);
      holder.getTitle().setText(stone.getTitle());
      Glide.with(this.context).load(stone.getImageUrl()).placeholder(R.drawable.garnet).into(holder.getImage());
      holder.itemView.setOnClickListener(view -> scrollTo(this, position, view));
   }

   public static final class CardViewHolder extends RecyclerView.ViewHolder {
      private ImageView image;
      private TextView title;

      public CardViewHolder(View itemView) {
         super(itemView);
         this.image = (ImageView)itemView.findViewById(R.id.itemImage);
         this.title = (TextView)itemView.findViewById(R.id.itemTitle);
      }

      public final ImageView getImage() {
         return this.image;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
