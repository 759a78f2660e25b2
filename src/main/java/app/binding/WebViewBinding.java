/*
 * View binding for the web view screen layout, exposing the back icon, header, title and WebView
 * plus the RelativeLayout root. bind finds four children by ID and throws, naming the first one
 * missing. The rootView field is filled with the root itself, so rootView and getRoot() return the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Same object as root. bind sets it from the cast root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.root = root;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind sees the layout's root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(Layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id holds the ID last sought, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast involves no lookup and leaves id unchanged. The trailing underscore keeps it
      // apart from the parameter, and it later fills the rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((RelativeLayout) rootView, ivBack, rlHeader, rootView_, tvTitle,
          webView);
    }
    // Example: if webView is absent, the first three lookups pass and id equals ViewIds.webView,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
