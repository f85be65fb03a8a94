/*
 * Lists wallpaper categories by title and forwards a tapped category to the static category
 * callback on wallpapers. The adapter keeps the caller's list by reference and casts each element
 * when it binds or handles a click.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.MenuFragment;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.wallpapers;

/**
 * Wallpaper category titles; a tap hands the category to wallpapers.categoryCallback.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;

   public CategoryAdapter(Context mContext, MainActivity activity, ArrayList<MenuFragment.WallpaperCategory> item) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
   }

   private static void openCategory(CategoryAdapter adapter, int position, View view) {
      // The callback is read on every click, not at bind, so a callback set after the list appears
      // still receives taps.
      Function1<MenuFragment.WallpaperCategory, Unit> callback = wallpapers.Companion.getCategoryCallback();
      // With no callback registered, the tap is a no-op.
      if (callback != null) {
         callback.invoke((MenuFragment.WallpaperCategory)adapter.items.get(position));
      }
   }

   @Override
   public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_category, parent, false);
      return new CategoryAdapter.CategoryViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((CategoryAdapter.CategoryViewHolder)holder, position);
   }

   public void bindItem(CategoryAdapter.CategoryViewHolder holder, int position) {
      // The title comes from the element at the bound position; an element that is not a
      // WallpaperCategory throws ClassCastException here.
      holder.getTitle().setText(((MenuFragment.WallpaperCategory)this.items.get(position)).getTitle());
      // The click position is fixed at bind time; after editing the list, notify the adapter so
      // rows rebind with current indexes.
      holder.itemView.setOnClickListener(view -> openCategory(this, position, view));
   }

   public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
      private TextView title;

      public CategoryViewHolder(View itemView) {
         super(itemView);
         // findViewById returns null if row_category lacks itemTitle, and bindItem would then
         // throw on setText.
         this.title = itemView.findViewById(R.id.itemTitle);
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
