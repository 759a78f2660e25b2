/*
 * Declares the view handles of the boarding OTP bottom sheet as an abstract data binding base. A
 * subclass constructor passes in each view, including the PinView used for code entry, and they
 * are kept in public final fields. The static inflate builds the concrete binding with the default
 * binding component and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.chaos.view.PinView;

/**
 * Data binding base for the boarding OTP bottom sheet layout, with no variables.
 */
public abstract class AbstractOtpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLockView;
    @NonNull
    public final RelativeLayout llOtp;
    @NonNull
    public final PinView otpView;
    @NonNull
    public final RelativeLayout rlOtp;
    @NonNull
    public final AppCompatTextView tvDeclaration;
    @NonNull
    public final AppCompatTextView tvResend;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding. The six views are stored in
     * parameter order, with no null checks here.
     */
    protected AbstractOtpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLockView, RelativeLayout llOtp, PinView otpView, RelativeLayout rlOtp, AppCompatTextView tvDeclaration, AppCompatTextView tvResend) {
        super(bindingComponent, root, localFieldCount);
        this.ivLockView = ivLockView;
        this.llOtp = llOtp;
        this.otpView = otpView;
        this.rlOtp = rlOtp;
        this.tvDeclaration = tvDeclaration;
        this.tvResend = tvResend;
    }

    @NonNull
    public static AbstractOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException unless the binding built for this layout extends
        // this class. root and attachToRoot are passed straight to inflation.
        return (AbstractOtpBinding)inflateInternal(inflater, Layout.bottom_sheet_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
