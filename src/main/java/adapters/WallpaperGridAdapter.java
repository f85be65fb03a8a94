/*
 * Fills a grid with wallpaper thumbnails for one category; each cell loads its image with Glide
 * behind a loading placeholder. A tap fetches the static item callback from wallpapers at click
 * time and hands it the tapped MenuFragment.Wallpaper. If no callback is registered, the tap does
 * nothing.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.MenuFragment;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.wallpapers;

/**
 * Wallpaper thumbnails of one category; a tap hands the wallpaper to wallpapers.itemCallback.
 */
public final class WallpaperGridAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   /**
    * Shares the caller's list; getItemCount reads its current size, so edits show up after a
    * notify call.
    */
   private ArrayList items;

   public WallpaperGridAdapter(Context mContext, MainActivity activity, ArrayList<MenuFragment.Wallpaper> item) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
   }

   private static void openWallpaper(WallpaperGridAdapter adapter, int position, View view) {
      // Looked up on each click, so a callback installed or cleared after binding takes effect on
      // the next tap.
      Function1<MenuFragment.Wallpaper, Unit> callback = wallpapers.Companion.getItemCallback();
      if (callback != null) {
         callback.invoke((MenuFragment.Wallpaper)adapter.items.get(position));
      }
   }

   @Override
   public WallpaperGridAdapter.ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_wallpaper_grid, parent, false);
      return new WallpaperGridAdapter.ThumbViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because this adapter only ever creates ThumbViewHolder.
      this.bindItem((WallpaperGridAdapter.ThumbViewHolder)holder, position);
   }

   public void bindItem(WallpaperGridAdapter.ThumbViewHolder holder, int position) {
      MenuFragment.Wallpaper wallpaper = (MenuFragment.Wallpaper)this.items.get(position);
      // Glide cancels the earlier load on a recycled ImageView, so a cell that scrolls past
      // quickly does not end up showing another wallpaper's image.
      Glide.with(this.context).load(wallpaper.getImg()).placeholder(R.drawable.loading).into(holder.getImage());
      // The position is fixed at bind; if the list changes, rows must rebind before taps map to
      // the right wallpaper.
      holder.itemView.setOnClickListener(view -> openWallpaper(this, position, view));
   }

   public static final class ThumbViewHolder extends RecyclerView.ViewHolder {
      private ImageView image;

      public ThumbViewHolder(View itemView) {
         super(itemView);
         this.image = itemView.findViewById(R.id.itemImage);
      }

      public final ImageView getImage() {
         return this.image;
      }
   }
}
