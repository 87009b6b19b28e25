/*
 * Feeds a list of RFID keys and key orders to the screen. Callers push the keys, the orders and
 * the chosen default key, and each of these pushes rebuilds one flat item list: a default-key row,
 * then virtual and physical key groups with headers, then unfinished orders under their own
 * header. getItemViewType maps each item class to a type code, onCreateViewHolder inflates the
 * matching row layout and onBindViewHolder fills it. Row and button clicks go to the
 * RfidModifyClickListener or to the navigation command. Cached payment data is held outside the
 * item list; until it is set, key rows show a progress bar, and setting it rebinds every row.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidModifyClickListener;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.RfidKeysListItem;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.RfidKeysListItemDefaultRfid;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.RfidKeysListItemHeader;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.RfidKeysListItemOrder;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.RfidKeysListItemRfid;
import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.storage.cache.AccountingCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RfidKeysListAdapter extends AbstractViewAdapter<AbstractViewAdapter.ViewHolder, RfidKeysListItem> {

    /**
     * These are distinct view-type codes. getItemViewType returns them and onCreateViewHolder
     * switches on them, with -1 standing for an item of no known class.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_RFID = 2;
    private static final int TYPE_ORDER = 3;
    private static final int TYPE_DEFAULT_RFID = 4;

    /**
     * Stays null until setPaymentData supplies a cache; while it is null, key rows are bound in
     * their loading state.
     */
    private AccountingCache mPaymentData = null;
    private final RfidModifyClickListener mListener;
    /**
     * Run by the activate button of a processed order, after that order has been stored in
     * orderBundle.
     */
    private Command navigateToPhysicalTokenActivation;
    /**
     * Shown by the first row; a null value renders the rfid_not_selected text instead of a name.
     */
    private EmobilitiRFID selectedDefaultRfid;

    @Inject
    OrderBundle orderBundle;

    public RfidKeysListAdapter(RfidModifyClickListener listener, Command navigateToPhysicalTokenActivation) {
        super(null);

        // Injection runs in the constructor so that orderBundle is set before any processed-order
        // click handler can use it.
        ToltopontApplication.appComponent.inject(this);
        mListener = listener;
        this.navigateToPhysicalTokenActivation = navigateToPhysicalTokenActivation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rfid_key_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_ORDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rfid_order, parent, false);
            return new OrderViewHolder(view);
        } else if (viewType == TYPE_RFID) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rfid_key, parent, false);
            return new RfidViewHolder(view);
        }
        // TYPE_DEFAULT_RFID and any other code, including -1, fall through to the default-key
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default_rfid, parent, false);
        return new DefaultRfidViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        RfidKeysListItem item = dataList.get(position);
        // Classes are tested in this order, and an item that matches none of them yields -1.
        return item instanceof RfidKeysListItemHeader ? TYPE_HEADER : item instanceof RfidKeysListItemRfid ? TYPE_RFID
                : item instanceof RfidKeysListItemOrder ? TYPE_ORDER
                : item instanceof RfidKeysListItemDefaultRfid ? TYPE_DEFAULT_RFID
                : -1;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewAdapter.ViewHolder viewHolder, int position) {
        EmobilitiRFID rfid;
        RfidKeysListItem item = dataList.get(position);

        if (TYPE_DEFAULT_RFID == getItemViewType(position)) {
            DefaultRfidViewHolder holder = (DefaultRfidViewHolder) viewHolder;
            EmobilitiRFID defaultRfid = ((RfidKeysListItemDefaultRfid) item).getRfid();
            final Context context = holder.itemView.getContext();
            // A null default key shows the rfid_not_selected string in place of a name.
            holder.selectedRfidKeyName.setText(null != defaultRfid ? defaultRfid.getName() : context.getResources().getText(R.string.rfid_not_selected));
            // The lambda reads rfidList when clicked, so it passes the latest setRfids result, or
            // null if no keys have been set yet.
            holder.rfidSpinnerLayout.setOnClickListener(view -> mListener.selectDefaultRfidFromList(this.rfidList));
        } else if (TYPE_HEADER == getItemViewType(position)) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            RfidKeysListItemHeader headerItem = (RfidKeysListItemHeader) item;

            // The title is hidden on every header, so only the separator flag differs between
            // headers: setList gives the virtual header false and the physical and order headers
            // true.
            holder.tvTitle.setVisibility(View.GONE);
            holder.separator.setVisibility(headerItem.shouldShowSeparator() ? View.VISIBLE : View.GONE);
        } else if (TYPE_ORDER == getItemViewType(position)) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            EmobilitiRfidOrder order = ((RfidKeysListItemOrder) item).getOrder();
            Resources res = holder.itemView.getContext().getResources();

            // Comparing with the literal first means a null state matches no branch; COMPLETED
            // orders never get here because setList drops them.
            if ("PROCESSED".equals(order.state)) {
                holder.tvStatus.setText(res.getString(R.string.rfid_order_state_processed));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.drawable.ic_courier);
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.btnAction.setText(R.string.rfid_activate);
                holder.btnAction.setOnClickListener(v -> {
                    // The order and the listener are placed in orderBundle before the command
                    // executes, so both are already set when the navigation runs.
                    orderBundle.setOrder(order);
                    orderBundle.setListener(mListener);
                    navigateToPhysicalTokenActivation.execute();
                });
                holder.btnAction.setVisibility(View.VISIBLE);
            } else if ("NEW".equals(order.state)) {
                holder.tvStatus.setText(res.getString(R.string.rfid_order_state_new));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.drawable.ic_package);
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.btnAction.setVisibility(View.GONE);
            } else if ("TO_BE_PAID".equals(order.state)) {
                holder.tvStatus.setText(res.getString(R.string.rfid_order_state_to_be_paid));
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setVisibility(View.GONE);
                holder.btnAction.setText(R.string.rfid_pay);
                // The click hands this row's own order to payOldOrder.
                holder.btnAction.setOnClickListener(view -> mListener.payOldOrder(order));
                holder.btnAction.setVisibility(View.VISIBLE);
            }
        } else if (TYPE_RFID == getItemViewType(position)) {
            RfidViewHolder holder = (RfidViewHolder) viewHolder;
            rfid = ((RfidKeysListItemRfid) item).getRfid();
            final Context context = holder.itemView.getContext();

            holder.tvName.setText(rfid.getName());
            if (rfid.isVirtual()) {
                holder.ivType.setImageResource(R.drawable.ic_rfid_virtual);
            } else {
                holder.ivType.setImageResource(R.drawable.ic_rfid_real);
            }

            // check payment cached data loading
            if (mPaymentData == null) {
                // In the loading state the address, card and setup views are hidden and the
                // spinner is shown until setPaymentData supplies the cache and rebinds the row.
                holder.tvAddress.setVisibility(View.GONE);
                holder.tvCard.setVisibility(View.GONE);
                holder.tvSetup.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                // Dark mode selects the info colour and the icon variants for address and card;
                // the error colour is the same in both modes.
                boolean isDark = DarkModeManager.isDark(holder.itemView.getContext());
                int colorError = context.getResources().getColor(R.color.critical);
                int colorInfo = context.getResources().getColor(isDark ? R.color.three : R.color.dark_gray);

                // Every detail view is made visible first, and the lookups below then hide or
                // restyle whatever lacks data, so no visibility left over from an earlier bind of
                // this holder survives.
                holder.tvSetup.setVisibility(View.VISIBLE);
                holder.tvAddress.setVisibility(View.VISIBLE);
                holder.tvCard.setVisibility(View.VISIBLE);
                holder.tvCompany.setVisibility(View.VISIBLE);
                holder.ivCardIcon.setVisibility(View.VISIBLE);
                holder.ivAddressIcon.setVisibility(View.VISIBLE);

                holder.progressBar.setVisibility(View.GONE);

                AccountingInfo info = mPaymentData.getAccountingForRfid(rfid);
                boolean missingPaymentData = false;
                // A null AccountingInfo means the key has no billing data. The address line is
                // hidden and the company line is reused for the error text in the error colour.
                if (info == null) {
                    holder.tvAddress.setVisibility(View.GONE);
                    holder.tvCompany.setText(context.getString(R.string.rfid_no_address));
                    holder.tvCompany.setTextColor(colorError);
                    holder.ivAddressIcon.setImageResource(R.drawable.ic_missing_address);
                    missingPaymentData = true;
                } else {
                    // The line is joined as post code, a space, city, a comma and the street
                    // address; any null part is printed as the text null by String.format.
                    holder.tvAddress.setText(String.format("%s %s, %s", info.getPostCode(), info.getCity(), info.getAddress()));
                    holder.tvAddress.setVisibility(View.VISIBLE);

                    // The company name takes priority. Otherwise both names are needed and are
                    // shown last name first, so last "L" and first "F" give "L F"; if either name
                    // is null, the line is emptied.
                    if (info.getCompanyName() == null) {
                        if (info.getFirstName() != null && info.getLastName() != null) {
                            holder.tvCompany.setText(String.format("%s %s", info.getLastName(), info.getFirstName()));
                        } else {
                            holder.tvCompany.setText(null);
                        }
                    } else {
                        holder.tvCompany.setText(info.getCompanyName());
                    }

                    holder.tvCompany.setTextColor(colorInfo);
                    holder.ivAddressIcon.setImageResource(isDark ? R.drawable.ic_address_rfid_dark : R.drawable.ic_address_rfid);
                }

                // The card is checked on its own, so a key can lack the address, the card or both;
                // either gap sets missingPaymentData.
                DebitCard debitCard = mPaymentData.getDebitCardForRfid(rfid);
                if (debitCard == null) {
                    holder.tvCard.setText(context.getString(R.string.rfid_no_card));
                    holder.tvCard.setTextColor(colorError);
                    holder.ivCardIcon.setImageResource(R.drawable.ic_missing_card);
                    missingPaymentData = true;
                } else {
                    holder.tvCard.setText(String.format("%s", debitCard.getName()));
                    holder.tvCard.setTextColor(colorInfo);
                    holder.ivCardIcon.setImageResource(isDark ? R.drawable.ic_debit_card_dark : R.drawable.ic_debit_card);
                }

                // The setup button shows only when the address info or the card is missing, while
                // the whole row opens goToSetupPaymentInfos for this key in every case.
                holder.tvSetup.setVisibility(missingPaymentData ? View.VISIBLE : View.GONE);
                holder.tvSetup.setOnClickListener(view -> mListener.goToSetupPaymentInfos(rfid));

                // listener for all the item
                holder.itemView.setOnClickListener(v -> mListener.goToSetupPaymentInfos(rfid));
            }
        }
    }

    // list input source
    private List<EmobilitiRFID> rfidList;
    private List<EmobilitiRfidOrder> orderList;

    // set orders
    public void setOrders(List<EmobilitiRfidOrder> orders) {
        // A fresh copy replaces any earlier orders; passing null would throw from addAll.
        orderList = new ArrayList<>();
        orderList.addAll(orders);

        // finally set actual list
        setList();
    }

    // set Rfids
    public void setRfids(List<EmobilitiRFID> rfids) {
        // Sorting a copy leaves the caller's list in its original order.
        rfidList = new ArrayList<>();
        rfidList.addAll(rfids);

        // order list to have virtual items first
        Collections.sort(rfidList, new Comparator<EmobilitiRFID>() {
            @Override
            public int compare(EmobilitiRFID i1, EmobilitiRFID i2) {
                // Equal virtual flags compare as 0, and Collections.sort is stable, so input order
                // is kept within each group: [P1 physical, V1 virtual, P2 physical, V2 virtual]
                // becomes [V1, V2, P1, P2].
                if (i1.isVirtual() == i2.isVirtual()) {
                    return 0;
                }
                return i1.isVirtual() ? -1 : 1;
            }
        });

        // finally set actual list
        setList();
    }

    // set selected default rfid
    public void setSelectedDefaultRfid(EmobilitiRFID rfid) {
        // May be null; setList then builds the default row in its "not selected" form.
        selectedDefaultRfid = rfid;

        setList();
    }

    //  compose final list
    public void setList() {
        // The list is rebuilt from scratch out of rfidList, orderList and selectedDefaultRfid, so
        // the result depends only on their current values; any of them still unset is simply
        // skipped.
        List<RfidKeysListItem> list = new ArrayList<>();

        // The default-key row is always first, so the composed list holds at least one item even
        // with no keys or orders.
        list.add(new RfidKeysListItemDefaultRfid(selectedDefaultRfid));

        // add rfids (already sorted to have virtual first)
        if (rfidList != null && rfidList.size() > 0) {
            // Each group header is added once, just before its first key. With the sorted input
            // above this gives: default row, virtual header, V1, V2, physical header, P1, P2.
            boolean virtualHeaderAdded = false;
            boolean physicalHeaderAdded = false;

            for (EmobilitiRFID r : rfidList) {
                if (r.isVirtual()) {
                    if (!virtualHeaderAdded) {
                        list.add(new RfidKeysListItemHeader(R.string.rfid_virtual, false));
                        virtualHeaderAdded = true;
                    }
                } else if (!physicalHeaderAdded) {
                    list.add(new RfidKeysListItemHeader(R.string.rfid_physical, true));
                    physicalHeaderAdded = true;
                }
                list.add(new RfidKeysListItemRfid(r));
            }
        }

        // Orders come after the keys under one header, which appears only if at least one order is
        // not COMPLETED; for example, states NEW, COMPLETED, TO_BE_PAID give the header plus two
        // order rows.
        if (orderList != null && orderList.size() > 0) {
            boolean orderHeaderAdded = false;
            for (EmobilitiRfidOrder o : orderList) {
                // do not show completed orders
                if (!"COMPLETED".equals(o.state)) {
                    if (!orderHeaderAdded) {
                        list.add(new RfidKeysListItemHeader(R.string.rfid_orders, true));
                        orderHeaderAdded = true;
                    }
                    list.add(new RfidKeysListItemOrder(o));
                }
            }
        }
        // Passes the composed items to the base adapter's setList(List) overload.
        setList(list);
    }

    // set cached payment data
    public void setPaymentData(AccountingCache data) {
        // Payment data lives outside the item list, so no rebuild is needed; notifyDataSetChanged
        // rebinds the rows so key rows leave their loading state.
        this.mPaymentData = data;

        notifyDataSetChanged();
    }

    //region rfid view holder
    class RfidViewHolder extends ViewHolder {
        @BindView(R.id.rfidkey_name)
        TextView tvName;
        @BindView(R.id.rfidkey_address_icon)
        ImageView ivAddressIcon;
        @BindView(R.id.rfidkey_address)
        TextView tvAddress;
        @BindView(R.id.rfidkey_company)
        TextView tvCompany;
        @BindView(R.id.rfidkey_card_icon)
        ImageView ivCardIcon;
        @BindView(R.id.rfidkey_card)
        TextView tvCard;
        @BindView(R.id.rfidkey_loading)
        ProgressBar progressBar;
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.tvSetup)
        MaterialButton tvSetup;

        RfidViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which throws if the inflated layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion

    //region header view holder
    class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.separator)
        View separator;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds only tvTitle and separator, so item_rfid_key_header must contain both ids.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion

    //region order view holder
    class OrderViewHolder extends ViewHolder {
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.btnAction)
        MaterialButton btnAction;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the status text, the status icon and the action button, all of which
            // onBindViewHolder sets for orders in PROCESSED, NEW and TO_BE_PAID states.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion

    //region default rfid view holder
    class DefaultRfidViewHolder extends ViewHolder {
        @BindView(R.id.rfid_key_name)
        TextView selectedRfidKeyName;
        @BindView(R.id.rfid_card_spinner)
        ConstraintLayout rfidSpinnerLayout;

        DefaultRfidViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the name text and the spinner layout whose click opens default-key selection.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion
}
