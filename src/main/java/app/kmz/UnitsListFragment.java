/*
 * List fragment offering two entries, feet units and annotation reading, each a ListItem with a
 * title, a description, the host and a key string. onCreateItems fills the inherited items list,
 * and onCreateListView attaches an ItemAdapter over that list to the ListView built by the base
 * class.
 */
package app.kmz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.activity.BaseFragment;
import app.activity.ItemAdapter;

import ui.HostActivity;

import app.items.ListItem;

import com.dratalia.beltedor.R;

public class UnitsListFragment extends BaseFragment {
   @Override
   public final void onCreateItems(HostActivity host) {
      // The base class runs first, and the two entries are then appended after anything it adds to
      // items.
      super.onCreateItems(host);
      String itemName=requireContext().getString(R.string.units_feet);
      String descriptionResource=requireContext().getString(R.string.units_feet_desc);
      items.add(new ListItem(itemName,descriptionResource,host,"Units-Feet"));
      itemName=getString(R.string.read_annotation);
      descriptionResource=getString(R.string.read_annotation_desc);
      items.add(new ListItem(itemName,descriptionResource,host,"Read-Annotation"));
   }

   @Override
   public final View onCreateListView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view built by the base class is cast to ListView, so it must be one for this to work.
      ListView lv=(ListView)super.onCreateListView(inflater,container,savedInstanceState);
      lv.setAdapter(new ItemAdapter(getActivity(),items));
      return lv;
   }
}
