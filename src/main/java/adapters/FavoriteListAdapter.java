/*
 * Lists Stone items in a layout chosen by the caller, showing each stone's name, its image and a
 * heart that marks favorites. Tapping the heart flips the stone's favorite flag, adds or removes
 * the key "stone" plus id in the activity's "amuleto_new" list, and plays the heart animation.
 * Tapping the card asks the activity to maybe show an ad, clears MenuFragment's selected stones,
 * hides the keyboard and opens the stone by id.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.MenuFragment;
import rocas.minerales.piedrasyatribuciones.R;

import model.Stone;

public final class FavoriteListAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   /**
    * A raw list whose entries are cast to Stone wherever they are read.
    */
   private ArrayList items;
   private int layoutRes;
   /**
    * The accessor reads and writes the one selectedItem field shared by every instance.
    */
   public static final FavoriteListAdapter.SelectedItemAccessor accessor = new FavoriteListAdapter.SelectedItemAccessor();
   private static Stone selectedItem;

   public FavoriteListAdapter(Context mContext, MainActivity activity, ArrayList item, int layoutRes) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.layoutRes = layoutRes;
   }

   /**
    * Changes the Stone object inside items, so later binds of this row show the new flag.
    */
   private static final void toggleFavorite(FavoriteListAdapter adapter, int position, FavoriteListAdapter.FavoriteViewHolder holder, View view) {
      ((Stone)adapter.items.get(position)).setFavorite(!((Stone)adapter.items.get(position)).isFavorite());
      Boolean favorite = ((Stone)adapter.items.get(position)).isFavorite();
      if (favorite) {
         // For a stone with id 12 the saved key is "stone12".
         adapter.activity.addToList("stone" + ((Stone)adapter.items.get(position)).getId(), "amuleto_new");
         // The last argument tells animateHeart whether the heart is being filled (true) or
         // cleared (false).
         adapter.activity.animateHeart(holder.getAnimation(), holder.getIcon(), true);
      } else {
         adapter.activity.removeSavedItem("stone" + ((Stone)adapter.items.get(position)).getId(), "amuleto_new");
         adapter.activity.animateHeart(holder.getAnimation(), holder.getIcon(), false);
      }

   }

   private static final void openStone(FavoriteListAdapter adapter, int position, View view) {
      adapter.activity.maybeShowAd();
      // Each card tap empties the shared selection list before the stone is opened.
      MenuFragment.Companion.getSelectedStones().clear();
      adapter.activity.hideKeyboard();
      adapter.activity.openItem(((Stone)adapter.items.get(position)).getId());
   }

   @Override
   public FavoriteListAdapter.FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
      return new FavoriteListAdapter.FavoriteViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((FavoriteListAdapter.FavoriteViewHolder)holder, position);
   }

   public void bindItem(FavoriteListAdapter.FavoriteViewHolder holder, int position) {
      holder.getTitle().setText(((Stone)this.items.get(position)).getName());
      Boolean favorite = ((Stone)this.items.get(position)).isFavorite();
      // With the stone_image layout the heart animation stays hidden even for favorites.
      if (favorite && this.layoutRes != R.layout.stone_image) {
         holder.getAnimation().setVisibility(View.VISIBLE);
         // Progress 1.0 shows the finished heart frame without playing the animation.
         holder.getAnimation().setProgress(1.0F);
      } else {
         holder.getAnimation().setVisibility(View.GONE);
         // A finished heart animation clears the icon; a reused row gets its outline back.
         holder.getIcon().setImageResource(R.drawable.heart_outline);
      }

      // Both listeners use the position captured at this bind, not the holder's current adapter
      // position.
      holder.getIcon().setOnClickListener(view -> toggleFavorite(this, position, holder, view));
      holder.getContainer().setOnClickListener(view -> openStone(this, position, view));
      // Glide first shows a thumbnail at a tenth of the size, then the image limited to 200x200,
      // with the garnet drawable until loading finishes.
      Glide.with(this.context).load(((Stone)this.items.get(position)).getImg()).fitCenter().thumbnail(0.1F).apply((new RequestOptions()).override(200, 200)).placeholder(R.drawable.garnet).into(holder.getBadge());
      // The subtitle is hidden for every row.
      holder.getSubtitle().setVisibility(View.GONE);
   }

   /**
    * Its private constructor leaves the static accessor field as the only instance.
    */
   public static final class SelectedItemAccessor {
      private SelectedItemAccessor() {
      }

      public final Stone getSelectedItem() {
         return FavoriteListAdapter.selectedItem;
      }

      public final void setSelectedItem(Stone stone) {
         FavoriteListAdapter.selectedItem = stone;
      }
   }

   /**
    * Looks up all six views once per inflated row, so binds reuse them.
    */
   public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
      private TextView title;
      private TextView subtitle;
      private RelativeLayout container;
      private ImageView icon;
      private LottieAnimationView animation;
      private ImageView badge;

      public FavoriteViewHolder(View itemView) {
         super(itemView);
         this.title = itemView.findViewById(R.id.stone_title);
         this.subtitle = itemView.findViewById(R.id.card_subtitle);
         this.container = itemView.findViewById(R.id.card_container);
         this.icon = itemView.findViewById(R.id.heart_icon);
         this.animation = itemView.findViewById(R.id.heart_animation);
         this.badge = itemView.findViewById(R.id.card_image);
      }

      public final LottieAnimationView getAnimation() {
         return this.animation;
      }

      public final ImageView getBadge() {
         return this.badge;
      }

      public final RelativeLayout getContainer() {
         return this.container;
      }

      public final ImageView getIcon() {
         return this.icon;
      }

      public final TextView getSubtitle() {
         return this.subtitle;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
