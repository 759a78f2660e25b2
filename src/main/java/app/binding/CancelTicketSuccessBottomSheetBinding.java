/*
 * Declares the typed view holder for the cancel-ticket success bottom sheet layout: header
 * containers, back ImageView, close button, wallet row and two text views, with no binding
 * variables. The constructor stores the views passed by a concrete subclass. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_cancel_ticket_succes_bottom_sheet, and they fill in DataBindingUtil's default component
 * when the caller gives none.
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

import app.resources.Layout;

public abstract class CancelTicketSuccessBottomSheetBinding extends ViewDataBinding {
	/**
	 * Parameters arrive in alphabetical order of view name, and each one is assigned to the final
	 * field of the same name declared below; Java allows the field declarations to follow the
	 * constructor.
	 */
	protected CancelTicketSuccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout backRelative, ImageView backView, AppCompatButton btClose, LinearLayout llHeader,
			RelativeLayout rlHeader, RelativeLayout rlWallet, TextView tvContent, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backRelative = backRelative;
		this.backView = backView;
		this.btClose = btClose;
		this.llHeader = llHeader;
		this.rlHeader = rlHeader;
		this.rlWallet = rlWallet;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	// views
	@NonNull
	public final RelativeLayout backRelative;
	@NonNull
	public final ImageView backView;
	@NonNull
	public final AppCompatButton btClose;
	@NonNull
	public final LinearLayout llHeader;
	@NonNull
	public final RelativeLayout rlHeader;
	@NonNull
	public final RelativeLayout rlWallet;
	@NonNull
	public final TextView tvContent;
	@NonNull
	public final TextView tvTitle;

	@NonNull
	public static CancelTicketSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Entry point that is not deprecated; passes DataBindingUtil's default component to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CancelTicketSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CancelTicketSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the root gets no layout params from a
		// parent.
		return (CancelTicketSuccessBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, Layout.layout_cancel_ticket_succes_bottom_sheet, null, false, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CancelTicketSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (CancelTicketSuccessBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, Layout.layout_cancel_ticket_succes_bottom_sheet, root, attachToRoot, bindingComponent);
	}

	public static CancelTicketSuccessBottomSheetBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CancelTicketSuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view already inflated from this layout; the cast requires the binding created
		// for it to extend this class.
		return (CancelTicketSuccessBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, Layout.layout_cancel_ticket_succes_bottom_sheet);
	}
}
