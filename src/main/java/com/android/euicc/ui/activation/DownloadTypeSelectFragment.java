/*
 * Shows a setup-style list where the user picks how an eSIM profile will be obtained, then reports
 * the choice to the hosting flow. onCreate reads the carrier name, a list of integer download
 * types and a theme flag from the fragment arguments. onCreateView builds the header from the
 * theme and turns each recognised type into a selectable row whose id is that type. The fragment
 * registers itself as the adapter's listener, so a tap reaches onItemSelected, which sends the row
 * id back through handleResult. onCreate has to run before onCreateView, because the view code
 * reads all three fields it sets.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;

import java.util.Iterator;
import java.util.List;

public final class DownloadTypeSelectFragment extends BaseFragment
        implements RecyclerItemAdapter$OnItemSelectedListener {
    /**
     * Integer codes from the "download_types" argument, in display order. The list is iterated in
     * onCreateView without a null check, so the argument is expected to be present.
     */
    private List mDownloadTypes;
    private String mCarrierName;
    /**
     * Theme flag from the arguments. A value of 1 selects the transfer wording and the
     * compare-arrows icon; any other value selects the download wording.
     */
    private int mTheme;

    @Override
    protected final int getUiActionCode() {
        return 16;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.mArguments;
        this.mCarrierName = arguments.getString("carrier_name");
        this.mDownloadTypes = arguments.getIntegerArrayList("download_types");
        this.mTheme = arguments.getInt("theme");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_type, container, false);
        GlifRecyclerLayout layout = (GlifRecyclerLayout) view.findViewById(R.id.select_recycler_layout);
        if (this.mTheme != 1) {
            layout.setIcon(getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue));
            setGlifAnimatedIcon(layout, R.raw.animated_icon_sim_card_download);
            String title = getString(R.string.title_choose_download_type, this.mCarrierName);
            layout.setHeaderText(title);
            // The pane title mirrors the header, so accessibility services announce the same text
            // the user sees.
            view.setAccessibilityPaneTitle(title);
            // Only the download variant sets a description line; the transfer variant shows just
            // the icon and header.
            layout.setDescriptionText(getString(R.string.msg_choose_download_type));
        } else {
            layout.setIcon(getContext().getDrawable(R.drawable.ic_swap_horiz_32dp));
            setGlifAnimatedIcon(layout, R.raw.animated_icon_compare_arrows);
            String title = getString(R.string.title_choose_transfer_type, this.mCarrierName);
            layout.setHeaderText(title);
            view.setAccessibilityPaneTitle(title);
        }
        ItemGroup items = new ItemGroup();
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(items, false, false);
        Iterator it = this.mDownloadTypes.iterator();
        while (it.hasNext()) {
            int downloadType = ((Integer) it.next()).intValue();
            Item item = null;
            EuiccLog.get().i("generateDownloadTypeItem: download type = %d.", new Object[]{Integer.valueOf(downloadType)});
            // Several codes share one row style: 3, 14 and 16 all become the QR row, and 4, 6, 8
            // and 9 become the portal row. item.id keeps the exact code, so picking a QR row built
            // from 14 returns 14, not 3.
            switch (downloadType) {
                case 3:
                case 14:
                case 16:
                    item = new Item();
                    item.id = downloadType;
                    item.setTitle(getString(R.string.title_transfer_type_qr));
                    item.setIcon(getContext().getDrawable(R.drawable.ic_crop_free_24dp));
                    item.icon.setTint(getContext().getColor(R.color.suw_icon_grey));
                    item.setSummary(getString(R.string.msg_transfer_type_qr, new Object[]{this.mCarrierName}));
                    break;
                case 4:
                case 6:
                case 8:
                case 9:
                    item = new Item();
                    item.id = downloadType;
                    item.setTitle(getString(R.string.title_transfer_type_portal, new Object[]{this.mCarrierName}));
                    item.setIcon(getContext().getDrawable(R.drawable.ic_exit_to_app_24dp));
                    item.icon.setTint(getContext().getColor(R.color.suw_icon_grey));
                    item.setSummary(getString(R.string.msg_transfer_type_portal));
                    break;
                // Unrecognised codes are logged and skipped, leaving item null so nothing is
                // added; a list of only unknown codes gives an empty list.
                default:
                    EuiccLog.get().e("Unknown download type: " + downloadType);
                    break;
            }
            if (item != null) {
                items.addChild(item);
            }
        }
        // Routes row taps to onItemSelected on this fragment.
        adapter.listener = this;
        layout.recyclerMixin.setAdapter(adapter);
        // The skip button is added only inside the setup wizard; its click goes to an
        // ActivationClickListener built with this fragment and 1.
        if (this.inSetupWizard) {
            ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setSecondaryButton(createSkipButton(new ActivationClickListener(this, 1)));
        }
        return view;
    }

    @Override
    public final void onItemSelected(IItem item) {
        // The cast holds because every row added in onCreateView is an Item. The row id is the
        // original download type code, sent back under "download_type_selected" with result 0.
        Item selectedItem = (Item) item;
        Bundle result = new Bundle();
        result.putInt("download_type_selected", selectedItem.id);
        handleResult(0, result);
    }
}
