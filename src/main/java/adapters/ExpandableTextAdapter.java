/*
 * Shows Result.ResultParagraph items as rows with an icon, a title and an HTML body, where bodies
 * longer than four lines collapse to four ellipsized lines with a read-more toggle and an arrow.
 * Binding first shows the full body, then posts updateExpandState so the line count is read after
 * layout. Tapping a row's container flips that row's adapter position in expandedPositions and
 * calls notifyItemChanged, which rebinds the row and reapplies the collapsed or expanded state.
 * Expansion is remembered per adapter position in one set shared by all rows.
 */
package adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import rocas.minerales.piedrasyatribuciones.MainActivity;
import rocas.minerales.piedrasyatribuciones.R;
import rocas.minerales.piedrasyatribuciones.Result;

public final class ExpandableTextAdapter extends RecyclerView.Adapter {
   private final Context context;
   private final MainActivity activity;
   /**
    * A raw list whose entries bindItem casts to Result.ResultParagraph.
    */
   private final ArrayList items;
   /**
    * Adapter positions of the rows the user has expanded, stored as boxed Integers.
    */
   private final HashSet expandedPositions;

   public ExpandableTextAdapter(Context context, MainActivity activity, ArrayList items) {
      super();
      this.context = context;
      this.activity = activity;
      this.items = items;
      this.expandedPositions = new HashSet();
   }

   // Collapses bodies longer than four lines unless the row was expanded.
   private static final void updateExpandState(ExpandableTextAdapter.ExpandableTextViewHolder holder, ExpandableTextAdapter adapter) {
      int position = holder.getAdapterPosition();
      // Skips when the holder reports NO_POSITION, leaving the row as it was bound.
      if (position != RecyclerView.NO_POSITION) {
         // Counts every line of the body because bindItem lifted the line limit before posting
         // this; for example, 6 lines makes the row expandable, while 4 does not.
         int lineCount = holder.getBody().getLineCount();
         boolean expandable;
         if (lineCount > 4) {
            expandable = true;
         } else {
            expandable = false;
         }

         boolean expanded = adapter.expandedPositions.contains(position);
         holder.getToggle().setVisibility(expandable ? View.VISIBLE : View.GONE);
         holder.getArrow().setVisibility(expandable ? View.VISIBLE : View.GONE);
         holder.getContainer().setClickable(expandable);
         if (expandable && !expanded) {
            holder.getBody().setMaxLines(4);
            holder.getBody().setEllipsize(TextUtils.TruncateAt.END);
            holder.getToggle().setText(adapter.context.getString(R.string.read_more));
            // A flipped arrow (scaleY -1) marks a collapsed row; scaleY 1 marks an expanded or
            // unexpandable row.
            holder.getArrow().setScaleY(-1.0F);
         } else {
            holder.getBody().setMaxLines(Integer.MAX_VALUE);
            holder.getBody().setEllipsize(null);
            // A short body gets empty toggle text, and the toggle is GONE anyway.
            holder.getToggle().setText(expandable ? adapter.context.getString(R.string.read_less) : "");
            holder.getArrow().setScaleY(1.0F);
         }
      }
   }

   /**
    * Adds or removes the clicked row's current adapter position, so a second tap undoes the first.
    */
   private static final void toggleExpanded(ExpandableTextAdapter.ExpandableTextViewHolder holder, ExpandableTextAdapter adapter, View view) {
      int position = holder.getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
         if (adapter.expandedPositions.contains(position)) {
            // HashSet.remove takes an Object, so the int is boxed and matches the Integer that add
            // stored.
            adapter.expandedPositions.remove(position);
         } else {
            adapter.expandedPositions.add(position);
         }

         // The rebind resets the body to full length and posts updateExpandState again, which then
         // reads the new membership.
         adapter.notifyItemChanged(position);
      }

   }

   @Override
   public ExpandableTextAdapter.ExpandableTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.paragraph_item, parent, false);
      return new ExpandableTextAdapter.ExpandableTextViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ExpandableTextAdapter.ExpandableTextViewHolder)holder, position);
   }

   public void bindItem(ExpandableTextAdapter.ExpandableTextViewHolder holder, int position) {
      Result.ResultParagraph paragraph = (Result.ResultParagraph)this.items.get(position);
      holder.getTitle().setText(paragraph.getTitle());
      ImageView icon = holder.getIcon();
      // A null icon becomes resource id 0.
      Integer iconRes = paragraph.getIcon();
      int resId;
      if (iconRes != null) {
         resId = iconRes;
      } else {
         resId = 0;
      }

      icon.setImageResource(resId);
      holder.getBody().setText(Html.fromHtml(paragraph.getText()));
      // A recycled holder may still carry the four-line limit from a collapsed row, which would
      // cap getLineCount below the true count.
      holder.getBody().setMaxLines(Integer.MAX_VALUE);
      holder.getBody().setEllipsize(null);
      // post defers the check until the view has laid out the new text, so the line count is up to
      // date.
      holder.getBody().post(() -> updateExpandState(holder, this));
      // Setting the listener on every bind replaces the one left by the holder's previous item.
      holder.getContainer().setOnClickListener(view -> toggleExpanded(holder, this, view));
   }

   public static final class ExpandableTextViewHolder extends RecyclerView.ViewHolder {
      private final LinearLayout container;
      private final ImageView icon;
      private final TextView title;
      private final TextView body;
      private final TextView toggle;
      private final ImageView arrow;

      public ExpandableTextViewHolder(View itemView) {
         super(itemView);
         this.container = itemView.findViewById(R.id.paragraph_container);
         this.icon = itemView.findViewById(R.id.paragraph_icon);
         this.title = itemView.findViewById(R.id.item_title);
         this.body = itemView.findViewById(R.id.paragraph_body);
         this.toggle = itemView.findViewById(R.id.read_toggle);
         this.arrow = itemView.findViewById(R.id.arrow_icon);
      }

      public final ImageView getArrow() {
         return this.arrow;
      }

      public final LinearLayout getContainer() {
         return this.container;
      }

      public final TextView getBody() {
         return this.body;
      }

      public final ImageView getIcon() {
         return this.icon;
      }

      public final TextView getToggle() {
         return this.toggle;
      }

      public final TextView getTitle() {
         return this.title;
      }
   }
}
