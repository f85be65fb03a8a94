/*
 * Lists Stone results with each stone's name, its image and a subtitle taken from MenuFragment's
 * current AI result. A row's subtitle is the response of the first AI item whose stone id equals
 * the stone's id. When the adapter is built with animate true, each row's separator is hidden on
 * bind and faded in after a delay that grows with its position. Tapping a row hides the keyboard,
 * logs an "ai" event and opens the stone through the activity.
 */
package adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.MenuFragment;
import rocas.minerales.piedrasyatribuciones.R;

import model.Stone;

public final class StoneListAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;
   /**
    * Fixed at construction, so either every row animates its separator or none does.
    */
   private boolean animate;

   public StoneListAdapter(Context mContext, MainActivity activity, ArrayList item, boolean animate) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
      this.animate = animate;
   }

   private static final void showSeparator(StoneListAdapter.StoneViewHolder holder, StoneListAdapter adapter) {
      // Starts the animation, then makes the separator visible.
      holder.getSeparator().startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.fade_in));
      holder.getSeparator().setVisibility(View.VISIBLE);
   }

   private static final void openStone(StoneListAdapter adapter, int position, View view) {
      adapter.activity.hideKeyboard();
      MainActivity.Companion.logEvent("ai");
      adapter.activity.openItem(((Stone)adapter.items.get(position)).getId());
   }

   @Override
   public StoneListAdapter.StoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.stone_list_item, parent, false);
      return new StoneListAdapter.StoneViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((StoneListAdapter.StoneViewHolder)holder, position);
   }

   public void bindItem(StoneListAdapter.StoneViewHolder holder, int position) {
      TextView title = holder.getTitle();
      title.setText(((Stone)this.items.get(position)).getName());
      if (this.animate) {
         // Hidden first so each separator appears later; position 3 waits 3000 ms.
         holder.getSeparator().setVisibility(View.GONE);
         // separators appear one after another, a second apart per row
         (new Handler()).postDelayed(() -> showSeparator(holder, this), (long)1000 * position);
      }

      // Loads a tenth-size thumbnail first, then the image limited to 200x200, with the garnet
      // drawable shown until it arrives.
      Glide.with(this.context).load(((Stone)this.items.get(position)).getImg()).fitCenter().thumbnail(0.1F).apply((new RequestOptions()).override(200, 200)).placeholder(R.drawable.garnet).into(holder.getImage());
      TextView subtitle = holder.getSubtitle();
      // The AI result is read again on every bind, so rows pick up whichever result is current
      // when they are bound.
      MenuFragment.AiResponse aiResponse = MenuFragment.Companion.getAiResult();
      ArrayList aiItems = aiResponse.getItems();
      int size = aiItems.size();
      int index = 0;
      MenuFragment.AiItem match;
      Integer stoneId;
      int id;
      // first AI item that belongs to this stone; with none the subtitle stays empty
      do {
         if (index >= size) {
            match = null;
            break;
         }

         match = (MenuFragment.AiItem)aiItems.get(index);
         index++;
         // A null stoneId never matches, so the loop moves on; with AI stone ids [null, 4, 9] and
         // a stone id of 9, the third item matches and the loop ends with index at 3.
         stoneId = match.getStoneId();
         id = ((Stone)this.items.get(position)).getId();
      } while (stoneId == null || stoneId.intValue() != id);

      // setText(null) clears any text left by the holder's previous item.
      subtitle.setText(match == null ? null : match.getResponse());
      // The click uses the position captured at this bind.
      holder.getContainer().setOnClickListener(view -> openStone(this, position, view));
   }

   /**
    * Looks up the five views once per inflated row.
    */
   public static final class StoneViewHolder extends RecyclerView.ViewHolder {
      private TextView title;
      private TextView subtitle;
      private ImageView image;
      private View container;
      private View separator;

      public StoneViewHolder(View itemView) {
         super(itemView);
         this.title = itemView.findViewById(R.id.stone_title);
         this.subtitle = itemView.findViewById(R.id.stone_subtitle);
         this.image = itemView.findViewById(R.id.stone_picture);
         this.container = itemView.findViewById(R.id.stone_row);
         this.separator = itemView.findViewById(R.id.row_strip);
      }

      public final View getContainer() {
         return this.container;
      }

      public final ImageView getImage() {
         return this.image;
      }

      public final View getSeparator() {
         return this.separator;
      }

      public final TextView getSubtitle() {
         return this.subtitle;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
