/*
 * Declares the view handles of the cancel ticket bottom sheet as an abstract data binding base. A
 * subclass constructor receives every view already looked up and stores each one in a public final
 * field. The static inflate builds the concrete binding through ViewDataBinding's inflateInternal
 * with the default binding component and returns it as this base type. Callers then reach views
 * such as the ticket RecyclerView and the cancel button through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

/**
 * Data binding base for the cancel ticket bottom sheet layout, with no variables.
 */
public abstract class AbstractCancelTicketBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRelative;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final AppCompatButton btCancelTicket;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlRefundPolicy;
    @NonNull
    public final RelativeLayout rlWallet;
    @NonNull
    public final RecyclerView rvTicketsList;
    @NonNull
    public final TextView tvPolicyTest;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount goes unchanged to the ViewDataBinding constructor. A subclass with no
     * observable fields passes 0. The views must arrive in this parameter order, because they are
     * assigned positionally with no checks.
     */
    protected AbstractCancelTicketBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout backRelative, ImageView backView, AppCompatButton btCancelTicket, LinearLayout llHeader, RelativeLayout rlHeader, RelativeLayout rlRefundPolicy, RelativeLayout rlWallet, RecyclerView rvTicketsList, TextView tvPolicyTest, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backRelative = backRelative;
        this.backView = backView;
        this.btCancelTicket = btCancelTicket;
        this.llHeader = llHeader;
        this.rlHeader = rlHeader;
        this.rlRefundPolicy = rlRefundPolicy;
        this.rlWallet = rlWallet;
        this.rvTicketsList = rvTicketsList;
        this.tvPolicyTest = tvPolicyTest;
        this.tvTitle = tvTitle;
    }

    /**
     * inflateInternal returns a ViewDataBinding, and the cast throws ClassCastException if the
     * binding it builds for this layout is not a subclass of this type. When attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static AbstractCancelTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractCancelTicketBinding)inflateInternal(inflater, Layout.layout_cancel_ticket_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
