/*
 * Binds AppItem entries to rows that show a title and an icon. The icon is a bundled drawable
 * named after the item's image file name up to its first dot; if that lookup or load throws, Glide
 * fetches the item's image URL instead. Tapping the icon passes the item's package id and link to
 * MainActivity.openApp. Any exception elsewhere in binding is caught and ignored, so the row keeps
 * whatever was set before it.
 */
package adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.AppItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;

/**
 * Grid of app icons; tapping an icon opens the app by its package, or else its link.
 */
public final class IconListAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   /**
    * A raw list whose entries are cast to AppItem.
    */
   private ArrayList items;

   public IconListAdapter(Context mContext, MainActivity activity, ArrayList item) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
   }

   private static final void onIconClick(IconListAdapter adapter, int position, View view) {
      MainActivity activity = adapter.activity;
      String packageName = ((AppItem)adapter.items.get(position)).getAppId();
      String link = ((AppItem)adapter.items.get(position)).getBitlyLink();
      activity.openApp(packageName, link);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((IconListAdapter.IconViewHolder)holder, position);
   }

   public void bindItem(IconListAdapter.IconViewHolder holder, int position) {
      try {
         holder.getLabel().setText(((AppItem)this.items.get(position)).getTitle());
         try {
            Resources resources = this.context.getResources();
            String iconName = ((AppItem)this.items.get(position)).getImage();
            // the drawable is named like the icon file without its extension
            int identifier = resources.getIdentifier(iconName.split("\\.", -1)[0], "drawable", this.context.getApplicationInfo().packageName);
            // getIdentifier returns 0 when no drawable matches, and getDrawable(0) then throws
            // Resources.NotFoundException, which sends control to the Glide fallback.
            holder.getIcon().setImageDrawable(this.context.getResources().getDrawable(identifier));
         } catch (Exception e) {
            // no bundled drawable: load the icon from its URL
            RequestManager requestManager = Glide.with(this.context);
            String iconUrl = ((AppItem)this.items.get(position)).getImgLink();
            // Prefers RGB_565 decoding and an override of 150x150, and shows the placeholder with
            // no crossfade when the image arrives.
            requestManager.load(iconUrl).centerInside().placeholder(R.drawable.app_placeholder).format(DecodeFormat.PREFER_RGB_565).apply((new RequestOptions()).override(150, 150)).dontAnimate().into(holder.getIcon());
         }

         // The click uses the position captured at this bind.
         holder.getIcon().setOnClickListener(view -> onIconClick(this, position, view));
      } catch (Exception e) {
      }

   }

   @Override
   public IconListAdapter.IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.app_item, parent, false);
      return new IconListAdapter.IconViewHolder(view);
   }

   /**
    * Looks up the label and icon once per inflated row.
    */
   public static final class IconViewHolder extends RecyclerView.ViewHolder {
      private TextView label;
      private ImageView icon;

      public IconViewHolder(View itemView) {
         super(itemView);
         this.label = itemView.findViewById(R.id.item_title);
         this.icon = itemView.findViewById(R.id.app_icon);
      }

      public final ImageView getIcon() {
         return this.icon;
      }

      public final TextView getLabel() {
         return this.label;
      }
   }
}
