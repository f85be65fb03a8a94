/*
 * Binds MainActivity.TarotCard entries into card rows built from a layout the caller chooses,
 * filling the title and loading the image with Glide. A tap passes the card at that position to
 * MainActivity.openArticle. The stone adapters share CardViewHolder, so every layout they inflate
 * must use the same two view ids.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;

/**
 * Article cards of the home screen (MainActivity.articles); layoutRes is the card layout
 * (savedcard) and must hold itemImage and itemTitle. A tap opens the article.
 */
public final class StonesAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;
   /**
    * Layout resource id inflated for every row; the adapter has a single view type, so all rows
    * use it.
    */
   private int layoutRes;

   public StonesAdapter(Context mContext, MainActivity activity, ArrayList<MainActivity.TarotCard> item, int layoutRes) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.layoutRes = layoutRes;
   }

   private static void openArticle(StonesAdapter adapter, int position, View view) {
      adapter.activity.openArticle((MainActivity.TarotCard)adapter.items.get(position));
   }

   @Override
   public StonesAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passing the parent with attach false lets the row take the RecyclerView's layout params
      // without being added twice.
      View view = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
      return new StonesAdapter.CardViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates CardViewHolder.
      this.bindItem((StonesAdapter.CardViewHolder)holder, position);
   }

   public void bindItem(StonesAdapter.CardViewHolder holder, int position) {
      MainActivity.TarotCard card = (MainActivity.TarotCard)this.items.get(position);
      holder.getTitle().setText(card.getTitle());
      Glide.with(this.context).load(card.getImage()).placeholder(R.drawable.loading).into(holder.getImage());
      // The listener is reset on every bind, so a recycled holder never opens the card it showed
      // before.
      holder.itemView.setOnClickListener(view -> openArticle(this, position, view));
   }

   /** An image and a title; the stone card rows use it too. */
   public static final class CardViewHolder extends RecyclerView.ViewHolder {
      private ImageView image;
      private TextView title;

      public CardViewHolder(View itemView) {
         super(itemView);
         // findViewById returns null for a missing id, and the bind calls would then throw
         // NullPointerException.
         this.image = itemView.findViewById(R.id.itemImage);
         this.title = itemView.findViewById(R.id.itemTitle);
      }

      public final ImageView getImage() {
         return this.image;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
