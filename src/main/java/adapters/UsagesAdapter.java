/*
 * Shows usages.FilterItem entries as rows with a title and an image loaded from a fixed base path
 * built from the item's image name. Tapping a row stores that item in the static selectedUsage and
 * navigates the controller of the activity's nav_host_fragment to filtradoFragment. The selection
 * can then be read through getSelectedUsage or the accessor. It is shared by all instances and
 * stays the same until another row is tapped.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.usages;

public final class UsagesAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;
   /**
    * Gives read-only access to the selection; it has no setter.
    */
   public static final UsagesAdapter.SelectedUsageAccessor accessor = new UsagesAdapter.SelectedUsageAccessor();
   /**
    * Null until the first row is tapped; only openUsage writes it.
    */
   private static rocas.minerales.piedrasyatribuciones.usages.FilterItem selectedUsage;

   public UsagesAdapter(Context mContext, MainActivity activity, ArrayList item) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
   }

   public static final rocas.minerales.piedrasyatribuciones.usages.FilterItem getSelectedUsage() {
      return selectedUsage;
   }

   private static final void openUsage(UsagesAdapter adapter, int position, View view) {
      // The item is stored before navigating, so the selection is already set when the navigation
      // starts.
      selectedUsage = (rocas.minerales.piedrasyatribuciones.usages.FilterItem)adapter.items.get(position);
      Navigation.findNavController(adapter.activity, R.id.nav_host_fragment).navigate(R.id.filtradoFragment);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((UsagesAdapter.UsagesViewHolder)holder, position);
   }

   public void bindItem(UsagesAdapter.UsagesViewHolder holder, int position) {
      holder.getTitle().setText(((rocas.minerales.piedrasyatribuciones.usages.FilterItem)this.items.get(position)).getTitle());
      RequestManager requestManager = Glide.with(this.context);
      String image = ((rocas.minerales.piedrasyatribuciones.usages.FilterItem)this.items.get(position)).getImage();
      // Appends the image name and ".jpg" to the base path, so the name "quartz" makes the URL end
      // in "quartz.jpg"; the loading drawable shows until the image arrives.
      requestManager.load("https://images.example/wicca/static/stones/" + image + ".jpg").placeholder(R.drawable.loading).centerInside().into(holder.getImage());
      // The click uses the position captured at this bind.
      holder.getContainer().setOnClickListener(view -> openUsage(this, position, view));
   }

   @Override
   public UsagesAdapter.UsagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.usage_item, parent, false);
      return new UsagesAdapter.UsagesViewHolder(view);
   }

   /**
    * Its private constructor leaves the static accessor field as the only instance, and the
    * accessor only delegates to getSelectedUsage.
    */
   public static final class SelectedUsageAccessor {
      private SelectedUsageAccessor() {
      }

      public final rocas.minerales.piedrasyatribuciones.usages.FilterItem getSelectedUsage() {
         return UsagesAdapter.getSelectedUsage();
      }
   }

   /**
    * Looks up the title, image and row container once per inflated row.
    */
   public static final class UsagesViewHolder extends RecyclerView.ViewHolder {
      private TextView title;
      private ImageView image;
      private LinearLayout container;

      public UsagesViewHolder(View itemView) {
         super(itemView);
         this.title = itemView.findViewById(R.id.item_title);
         this.image = itemView.findViewById(R.id.usage_image);
         this.container = itemView.findViewById(R.id.row_strip);
      }

      public final LinearLayout getContainer() {
         return this.container;
      }

      public final ImageView getImage() {
         return this.image;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
