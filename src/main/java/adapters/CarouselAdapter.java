/*
 * Binds wallpaper entries into carousel rows. Each row loads the wallpaper image with Glide and
 * shows or hides a lock badge based on a stored float preference and the tutorial flag. A tap asks
 * the CarouselRecyclerview passed in to smooth-scroll to that row. The list is held by reference,
 * so changes the caller makes appear once the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.MenuFragment;
import rocas.minerales.piedrasyatribuciones.R;

/**
 * Large wallpaper previews of the carousel. The lock badge uses the same test as
 * wallpapers.updateSaveButton; a tap scrolls the carousel to the item.
 */
public final class CarouselAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   /**
    * Raw list of MenuFragment.Wallpaper; bindItem casts each element, so an element of another
    * type throws ClassCastException at bind time.
    */
   private ArrayList items;
   private CarouselRecyclerview recycler;

   public CarouselAdapter(Context mContext, MainActivity activity, ArrayList<MenuFragment.Wallpaper> item, CarouselRecyclerview recycler) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.recycler = recycler;
   }

   private static void scrollTo(CarouselAdapter adapter, int position, View view) {
      adapter.recycler.smoothScrollToPosition(position);
   }

   @Override
   public CarouselAdapter.WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with the parent but attachToParent false gives the row the parent's layout
      // params and leaves attaching to RecyclerView.
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_carousel_wallpaper, parent, false);
      return new CarouselAdapter.WallpaperViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((CarouselAdapter.WallpaperViewHolder)holder, position);
   }

   public void bindItem(CarouselAdapter.WallpaperViewHolder holder, int position) {
      MenuFragment.Wallpaper wallpaper = (MenuFragment.Wallpaper)this.items.get(position);
      Glide.with(this.context).load(wallpaper.getImg()).placeholder(R.drawable.loading).into(holder.getImage());
      // Example: wallpaper id 7 reads key "wp7". The lock shows only when that value is exactly -1
      // and the tutorial has not been shown.
      boolean locked = this.activity.getFloatPref("wp" + wallpaper.getId()) == -1F && !MainActivity.Companion.isTutorialShown();
      // Both branches set visibility because holders are recycled; without the GONE branch, a row
      // reused from a locked item would keep its badge.
      holder.getLock().setVisibility(locked ? View.VISIBLE : View.GONE);
      // The tap uses the position captured at this bind, so any edit to the list must be followed
      // by a notify call so rows rebind.
      holder.itemView.setOnClickListener(view -> scrollTo(this, position, view));
   }

   public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
      private ImageView image;
      private ImageView lock;

      public WallpaperViewHolder(View itemView) {
         super(itemView);
         this.image = itemView.findViewById(R.id.itemImage);
         this.lock = itemView.findViewById(R.id.itemLock);
      }

      public final ImageView getImage() {
         return this.image;
      }

      public final ImageView getLock() {
         return this.lock;
      }
   }
}
