/*
 * Shows stone cards in row_personal_stone rows, with each stone's name and a Glide-loaded image,
 * reusing StonesAdapter.CardViewHolder. A tap hides the keyboard through MainActivity and then
 * opens the stone by its id.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.Stone;
import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;

/**
 * Stones of the month/sign result. A tap opens the stone; MenuFragment.selectedStones already
 * holds this list, so Result shows it as a carousel.
 */
public final class PersonalStonesAdapter extends RecyclerView.Adapter {
   private Context context;
   private MainActivity activity;
   private ArrayList items;

   public PersonalStonesAdapter(Context mContext, MainActivity activity, ArrayList<Stone> item) {
      super();
      this.context = mContext;
      this.activity = activity;
      this.items = item;
   }

   private static void openStone(PersonalStonesAdapter adapter, int position, View view) {
      adapter.activity.hideKeyboard();
      adapter.activity.openItem(((Stone)adapter.items.get(position)).getId());
   }

   @Override
   public StonesAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // row_personal_stone must contain itemImage and itemTitle, because CardViewHolder looks up
      // both by those ids.
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_personal_stone, parent, false);
      return new StonesAdapter.CardViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((StonesAdapter.CardViewHolder)holder, position);
   }

   public void bindItem(StonesAdapter.CardViewHolder holder, int position) {
      Stone stone = (Stone)this.items.get(position);
      holder.getTitle().setText(stone.getName());
      // The garnet drawable shows until the image loads, and Glide replaces any earlier request on
      // this recycled ImageView.
      Glide.with(this.context).load(stone.getImg()).placeholder(R.drawable.garnet).into(holder.getImage());
      // The position is captured at bind; a changed list needs a notify before taps open the right
      // stone.
      holder.itemView.setOnClickListener(view -> openStone(this, position, view));
   }
}
