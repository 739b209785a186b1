/*
 * Shows the permission checklist that comes before the main screen: overlay, notification access
 * (Android 8 and above) and usage access, with a header, a footer and a next button. onCreate
 * builds the items and views. If every listed permission is already granted, the monitor service
 * and MemoryIndicatorActivity are started and this screen finishes at once. onResume re-checks
 * grants after the user returns from settings, and shows the next button only when every item
 * marked enabled is granted. Click handling lives in separate listener classes that receive this
 * activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckActivity extends AppCompatActivity {

	/**
	 * The activity itself, used as the Context by the grant checks, the adapter and the launch
	 * code.
	 */
	public Context context = this;
	
	private View headerView;
	private View footerView;
	
	private TextView privacyPolicyView;
	private TextView emptyView;
	
	ListView permissionListView;
	/**
	 * Filled once in loadPermissionItems in the order overlay, notification access when on Android
	 * 8 and above, then usage access, so it holds 2 or 3 items.
	 */
	List<ItemInfo> permissionItems = new ArrayList<ItemInfo>();
	private PermissionListAdapter permissionAdapter;
	
	private FloatingActionButton nextButton;
	
	/**
	 * Gate for refreshOverlayPrompt: while it is false, onResume skips the overlay re-check.
	 */
	boolean wasPrompted = false;
	/**
	 * Set when the overlay grant is still missing after a prompt; the list is redrawn at that
	 * moment.
	 */
	boolean needsRefresh = false;
	
	private ItemInfo overlayItem;
	private ItemInfo notificationItem;
	private ItemInfo usageItem;
	
	/**
	 * Only items with enabled set are required, and as built only the overlay item has it. For
	 * example, overlay granted but usage access missing still returns true. An enabled item with
	 * an unknown title returns false, an empty list returns true and a null list returns false.
	 */
	private boolean allRequiredGranted() {
		if (permissionItems != null) {
			if (permissionItems.size() > 0) {
				for (int i=0; i!=permissionItems.size();i++) {
					ItemInfo itemInfo = permissionItems.get(i);
					if (itemInfo.enabled == true) {
						if (itemInfo.title.equals("overlay")) {
							if (AppUtil.canDrawOverlays(context) == false) {
								return false;
							}
						} else if (itemInfo.title.equals("notificationAccess")) {
							if (NLService.isListenerEnabled(context) == false) {
								return false;
							}
						} else if (itemInfo.title.equals("usageAccess")) {
							if (AppUtil.hasUsageStatsPermission(context) == false) {
								return false;
							}
						} else {
							return false;
						}
					}
				}
			}
			return true;
		}
		
		return false;
	}
	
	/**
	 * Same title checks as allRequiredGranted, but over every item whatever its enabled flag. For
	 * example, on Android 8 and above, overlay, listener access and usage stats must all pass.
	 */
	private boolean allPermissionsGranted() {
		if (permissionItems != null) {
			if (permissionItems.size() > 0) {
				for (int i=0; i!=permissionItems.size();i++) {
					ItemInfo itemInfo = permissionItems.get(i);

					if (itemInfo.title.equals("overlay")) {
						if (AppUtil.canDrawOverlays(context) == false) {
							return false;
						}
					} else if (itemInfo.title.equals("notificationAccess")) {
						if (NLService.isListenerEnabled(context) == false) {
							return false;
						}
					} else if (itemInfo.title.equals("usageAccess")) {
						if (AppUtil.hasUsageStatsPermission(context) == false) {
							return false;
						}
					} else {
						return false;
					}
				}
			}
			return true;
		}
		
		return false;
	}

	/**
	 * Must run before any view lookup, since setupViews finds its views in this layout.
	 */
	private void initView() {
		setContentView(R.layout.activity_permission_check);
		WindowInsetsHelper.setupEdgeToEdge(this);
		
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			
			actionBar.setHomeAsUpIndicator(R.mipmap.icon_only_pro);
		}
		
		setupViews();
	}
	
	/**
	 * Starts the monitor service before opening the main activity, then finishes so Back does not
	 * return here. A failure is logged and this screen stays open.
	 */
	final void openMainActivity() {
		try {
			MemoryMonitorService.launch(context);
			
			Intent in = new Intent();
			in.setClass(context, MemoryIndicatorActivity.class);
			startActivity(in);
			
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Acts only after a prompt. If the overlay permission is still missing on return, it marks
	 * needsRefresh and redraws the list.
	 */
	private void refreshOverlayPrompt() {
		if (wasPrompted == false) {
			return;
		}
		
		if (AppUtil.canDrawOverlays(this) == false) {
			needsRefresh = true;
			
			if (permissionAdapter != null) {
				permissionAdapter.notifyDataSetChanged();
			}
		}
	}
	
	private void loadPermissionItems() {
		// The size check stops a second call from adding duplicate items. The full-grant check
		// below runs on every call.
		if (permissionItems.size() == 0) {
			// overlay
			overlayItem = new ItemInfo();
			overlayItem.title = "overlay";
			overlayItem.description = getString(R.string.draw_overlay);
			overlayItem.packageName = getString(R.string.draw_overlay_permission_request);
			overlayItem.checked = false;
			overlayItem.enabled = true;
			overlayItem.count = R.drawable.preview_overlay;
			permissionItems.add(overlayItem);

			// notification
			AppUtil.isAndroid13OrAbove();

			boolean sdk26OrAbove = AppUtil.isOreoOrAbove();

			if (sdk26OrAbove) {
				notificationItem = new ItemInfo();
				notificationItem.title = "notificationAccess";
				notificationItem.description = getString(R.string.notification_access);
				notificationItem.packageName = getString(R.string.notification_access_desc);
				notificationItem.checked = false;
				// enabled false makes the item optional: allRequiredGranted skips it, while
				// allPermissionsGranted still counts it.
				notificationItem.enabled = false;
				notificationItem.count = R.drawable.hide_notification_preview;
				permissionItems.add(notificationItem);
			}

			// usage access
			usageItem = new ItemInfo();
			usageItem.title = "usageAccess";
			usageItem.description = getString(R.string.usage_access);
			usageItem.packageName = getString(R.string.usage_access_desc);
			usageItem.checked = false;
			usageItem.enabled = false;
			usageItem.count = R.drawable.screen_overlay_detected_preview;
			permissionItems.add(usageItem);
		}

		// Runs from setupViews before the views are looked up, so with everything granted the next
		// screen starts during onCreate.
		if (allPermissionsGranted()) {
			openMainActivity();
		}
	}
	
	private void setupViews() {
		loadPermissionItems();
		
		privacyPolicyView = (TextView) findViewById(R.id.tvPrivacyPolicy);
		emptyView = (TextView) findViewById(R.id.emptyView);

		permissionListView = (ListView) findViewById(R.id.lvPermission);
		permissionListView.setEmptyView(emptyView);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		headerView = inflater.inflate(R.layout.permission_check_row_header, null);
		// A header takes list position 0, so item-click positions are one higher than the matching
		// index in permissionItems.
		permissionListView.addHeaderView(headerView);
		
		footerView = inflater.inflate(R.layout.dummy_footer, null);
		// The footer is added as not selectable.
		permissionListView.addFooterView(footerView, null, false);
		
		privacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(this));

		nextButton = (FloatingActionButton) findViewById(R.id.fabNext);
		nextButton.setOnClickListener(new OpenMainClickListener(this));
		
		permissionAdapter = new PermissionListAdapter(this,
				context,
				R.layout.permission_list_row);
		permissionListView.setAdapter(permissionAdapter);
		
		permissionListView.setOnItemClickListener(new PermissionItemClickListener(this));
	}
	
	/**
	 * The next button is shown and enabled only when allRequiredGranted holds. The list is redrawn
	 * in both cases.
	 */
	final void updateNextButton() {
		if (permissionItems != null) {
			if (allRequiredGranted() == true) {
				nextButton.setEnabled(true);
				nextButton.show();
				nextButton.setBackgroundColor(Color.parseColor("#018786"));
			} else {
				nextButton.setEnabled(false);
				nextButton.hide();
				nextButton.setBackgroundColor(Color.GRAY);
			}
		}

		if (permissionAdapter != null) {
			permissionAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Runs on every return from a settings screen, so grants made there are picked up here.
		updateNextButton();
		
		this.refreshOverlayPrompt();
	}
}
