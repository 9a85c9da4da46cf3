/*
 * Hosts a payment flow for a signed-in user, driven by a StartPaymentInfo passed in the launch
 * intent. onCreate picks and shows the fragment for the payment way, then attaches itself to the
 * application's payment manager. For every way except the mobile site, it also starts billing.
 * Activity results, back presses and destruction are forwarded to that same manager. onResume and
 * onStop keep the application's payment-screen-shown flag in step with the screen.
 */
package com.galbeto.sdk.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.galbeto.sdk.IdResources;
import com.galbeto.sdk.LayoutIds;
import com.galbeto.sdk.model.payment.StartPaymentInfo;
import com.galbeto.sdk.ui.fragment.payment.AltPaymentFragment;
import com.galbeto.sdk.util.ScreenUtils;

import tn.network.core.models.data.payment.PaymentWay;

public class PaymentActivity extends BaseActivity {

	private Fragment currentFragment;

	@Override
	protected int getLayoutId() {
		return LayoutIds.activity_payment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without authorization the screen closes before any fragment, billing or manager
		// attachment is set up.
		if (!application.getAuthorizationManager().isAuthorized()) {
			finish();
			return;
		}
		// Only phones are locked to portrait; tablets keep free rotation.
		if (!ScreenUtils.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Intent intent = getIntent();
		StartPaymentInfo info = intent.getParcelableExtra(StartPaymentInfo.class.getCanonicalName());
		// On a fresh start the fragment is built. After recreation the fragment manager has
		// already restored it, so it is only looked up again to keep currentFragment for back
		// handling.
		if (savedInstanceState == null) {
			showPaymentFragment(info);
		} else {
			currentFragment = getSupportFragmentManager().findFragmentById(IdResources.content_container);
		}

		boolean isMobSitePayment = info.getPaymentVariant().getPaymentWay().equals(PaymentWay.MOB_SITE);
		// The activity is attached before billing starts, and billing starts only for ways other
		// than the mobile site.
		application.getPaymentManager().attachActivity(this);
		if (!isMobSitePayment) {
			application.getPaymentManager().initBilling();
		}
		findViewById(IdResources.app_bar_layout).setVisibility(View.GONE);
		((Toolbar) findViewById(IdResources.toolbar)).setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without data are not forwarded. Those with data get the start info's user id
		// under user_id first.
		if (data != null) {
			StartPaymentInfo info = getIntent().getParcelableExtra(StartPaymentInfo.class.getCanonicalName());
			if (info != null) {
				data.putExtra("user_id", info.getUserId());
			}
			application.getPaymentManager().onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Chooses the fragment by payment way: the navigation manager builds the mobile-site one, and
	 * Google uses AltPaymentFragment. The start info goes into the arguments under the same key
	 * the intent uses. The fragment then replaces the content container without being added to the
	 * back stack.
	 */
	private void showPaymentFragment(final StartPaymentInfo info) {
		switch (info.getPaymentVariant().getPaymentWay()) {
			case MOB_SITE: {
				currentFragment = application.getNavigationManager().createMobSitePaymentFragment();
				break;
			}
			case GOOGLE: {
				currentFragment = new AltPaymentFragment();
				break;
			}
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable(StartPaymentInfo.class.getCanonicalName(), info);
		currentFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(IdResources.content_container, currentFragment).commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		AltPaymentFragment fragment = null;
		// Only an AltPaymentFragment can consume back. If there is none, or it declines, the
		// payment is reported cancelled and the screen closes.
		if (currentFragment instanceof AltPaymentFragment) {
			fragment = (AltPaymentFragment) currentFragment;
		}
		if (fragment == null || !fragment.handleBackPressed()) {
			application.getPaymentManager().onPaymentCancelled();
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the attach in onCreate so the payment manager stops using this activity.
		application.getPaymentManager().detachActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		application.setPaymentScreenShown(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The flag is true from resume until stop, so a paused but still visible screen still
		// counts as shown.
		application.setPaymentScreenShown(false);
	}

}
