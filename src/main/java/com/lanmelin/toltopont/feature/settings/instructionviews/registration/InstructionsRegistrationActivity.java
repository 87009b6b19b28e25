/*
 * Walks the user through a four-page swipe guide in which one action button owned by the activity
 * asks for a billing address, then a bank card, then an RFID key order. The ViewPager shows one
 * PlaceholderFragment per layout id in SectionsPagerAdapter, and each page rewires the shared
 * button's text, icon and click handler when it becomes visible. The address and card screens are
 * started with startActivityForResult on the activity. Its onActivityResult sets the static
 * hasAddress and hasDebitCard flags and jumps to the following page. The RFID page reads the order
 * status through a one-shot RfidKeysListPresenter, then checks those flags (or the server, when
 * opened from settings) before opening the order form.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.registration;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.accounting.form.activity.AddressFormActivity;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.fragment.BottomSheetList;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.payment.activity.SimplePayDelegate;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidKeysListPresenter;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidKeysListScreen;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.FadePageTransformer;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.order.UserOrdersInfoDto;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the pager, the indicator dots, the shared action button and the skip label. Pages reach
 * the button and label through getBtn, getSkipTv and setBtnText.
 */
public class InstructionsRegistrationActivity extends EMBaseActivity implements SimplePayDelegate {

	/**
	 * Static, so it is shared by every instance. It holds the layout id of the page last reported
	 * visible in PlaceholderFragment.setUserVisibleHint.
	 */
	static int currentFragmentId;

	/**
	 * One button for all pages. Whichever page last configured it decides what a click does.
	 */
	MaterialButton btn;
	TextView tvSkip;
	ViewPager mViewPager;

	SectionsPagerAdapter mSectionsPagerAdapter;

	@Inject
	EmobilitiApi api;

	@Inject
	RfidCache rfidCache;

	ConstraintLayout container;

	/**
	 * These codes route the card, address and order results to onActivityResult, which branches
	 * only on them, so they must stay distinct.
	 */
	public static final int REQUEST_CODE_DEBITCARD = 6666;
	public static final int REQUEST_CODE_ADDRESS = 7777;
	public static final int REQUEST_CODE_ORDER = 8888;

	/**
	 * True only when the starting intent carries the extra "TYPE_OPEN_FROM_SETTINGS" with that
	 * same string as its value. It changes back-press handling and makes the RFID page verify data
	 * with the server.
	 */
	boolean isOpenFromSettings = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instructions_after_registration);
		ToltopontApplication.appComponent.inject(this);

		// Intents without extras leave the flag false.
		if (getIntent().getExtras() != null) {
			isOpenFromSettings = "TYPE_OPEN_FROM_SETTINGS".equals(getIntent().getExtras().getString("TYPE_OPEN_FROM_SETTINGS"));
		}
		int color = isDarkMode() ? R.color.black : R.color.white;
		setStatusbarColor(color, !isDarkMode());

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		mViewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter must be set before tabDots.setupWithViewPager so that one dot is created per
		// page.
		mViewPager.setAdapter(mSectionsPagerAdapter);
		mViewPager.setPageTransformer(true, new FadePageTransformer());

		TabLayout tabDots = (TabLayout) findViewById(R.id.tabDots);
		tabDots.setupWithViewPager(mViewPager, true);
		tabDots.setSelectedTabIndicator(R.drawable.tab_indicator_selected);

		// Runs after setupWithViewPager, because the dot views only exist once the tabs are built.
		disableTabLayoutClick(tabDots);

		btn = findViewById(R.id.button2);
		container = findViewById(R.id.container);

		tvSkip = (TextView) findViewById(R.id.tvNext);
		// Logs a skip event for the current page's layout, then advances like the action button
		// does. The final page has no case because this label is hidden there.
		tvSkip.setOnClickListener(v -> {
			switch (mSectionsPagerAdapter.layoutIdArray[mViewPager.getCurrentItem()]) {
				case R.layout.fragment_registration_tutorial_f_1:
					Analytics.LogEvent("instructions_registration_creditcard_skip");
					break;
				case R.layout.fragment_registration_tutorial_f_2:
					Analytics.LogEvent("instructions_registration_invoicing_skip");
					break;
				case R.layout.fragment_registration_tutorial_f_3:
					Analytics.LogEvent("instructions_registration_rfid_order_skip");
					break;
			}

			// With 4 pages, position 2 moves to 3, while position 3 fails 4 < 4 and closes the
			// activity.
			if (mViewPager.getCurrentItem() + 1 < mSectionsPagerAdapter.getCount()) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
			} else {
				finish();
			}
		});

		resetClickListener();
		Analytics.LogEvent("INSTRUCTIONS_REGISTRATION");
	}

	/**
	 * Casts the TabLayout's first child to LinearLayout and treats it as the strip holding one
	 * view per tab. A touch listener that returns true consumes every touch on a dot, so the dots
	 * only show the position and never change it.
	 */
	public void disableTabLayoutClick(TabLayout tabDots) {
		LinearLayout tabLinearLayout = (LinearLayout) tabDots.getChildAt(0);

		for (int j = 0; j < tabLinearLayout.getChildCount(); j++) {
			tabLinearLayout.getChildAt(j).setOnTouchListener((v, event) -> true);
		}
	}

	/**
	 * Gives the button the plain advance-or-finish behavior. The final page restores it, and
	 * onCreate installs it before any page has configured the button.
	 */
	public void resetClickListener() {
		btn.setOnClickListener(v -> {
			if (mViewPager.getCurrentItem() + 1 < mSectionsPagerAdapter.getCount()) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
			} else {
				finish();
			}
		});
	}

	/**
	 * Picks the icon from the text id, choosing a variant by dark mode for card and address. Any
	 * other text id clears the icon, so a page that sets plain text also drops the previous page's
	 * icon.
	 */
	public void setBtnText(int textId) {
		btn.setText(textId);
		switch (textId) {
			case R.string.registration_guide_add_bank_card:
				btn.setIcon(getDrawable(isDarkMode() ? R.drawable.ic_debit_card : R.drawable.ic_debit_card_white));
				break;

			case R.string.registration_guide_add_billing_info:
				btn.setIcon(getDrawable(isDarkMode() ? R.drawable.ic_address_dark : R.drawable.ic_address_light));
				break;

			case R.string.registration_guide_order_physical_key:
				btn.setIcon(getDrawable(R.drawable.ic_rfid_order_icon));
				break;

			default:
				btn.setIcon(null);
				break;
		}
	}

	public MaterialButton getBtn() {
		return btn;
	}

	public TextView getSkipTv() {
		return tvSkip;
	}

	/**
	 * Required by SimplePayDelegate. This screen reacts to card results in onActivityResult
	 * instead.
	 */
	@Override
	public void shouldCheckUrl(URL url) {
		// we get nothing to do
	}

	/**
	 * One guide page whose layout comes from its arguments. Its setUserVisibleHint configures the
	 * activity's shared button for that page.
	 */
	public static class PlaceholderFragment extends EMBaseFragment {
		/**
		 * Static, so every page and the activity share them. In this document they are only ever
		 * set to true, in the activity's onActivityResult.
		 */
		static boolean hasAddress = false;
		static boolean hasDebitCard = false;
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		@Inject
		UserManager userManager;

		@Inject
		RfidCache rfidCache;

		@Inject
		EmobilitiApi api;

		/**
		 * Set in onCreateView. onClickRfidOrderButton reads isOpenFromSettings through it.
		 */
		InstructionsRegistrationActivity parent;

		/**
		 * Stays 0 until onCreateView reads the argument, and setUserVisibleHint switches on it.
		 */
		int layoutId;

		public PlaceholderFragment() {
		}

		/**
		 * The adapter passes a layout resource id as the "section number", and onCreateView
		 * inflates that id.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			ToltopontApplication.appComponent.inject(this);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			layoutId = (int) getArguments().get(ARG_SECTION_NUMBER);

			View rootView = inflater.inflate(layoutId, container, false);

			parent = ((InstructionsRegistrationActivity) getActivity());

			int color = isDarkMode() ? R.color.black : R.color.white;
			setStatusbarColor(color, !isDarkMode());

			// setUserVisibleHint skips its setup while getActivity() is null. So the address page,
			// at position 0, also wires the button here when its view is created.
			if (layoutId == R.layout.fragment_registration_tutorial_f_2) {
				setUpFirstScreen((InstructionsRegistrationActivity) getActivity());
			}

			return rootView;
		}

		/**
		 * On click, offers two address kinds in a chooser. The chosen title decides the
		 * "TYPE_KESY" extra for AddressFormActivity.
		 */
		public void setUpFirstScreen(InstructionsRegistrationActivity container) {
			container.getBtn().setOnClickListener(v -> {
				Analytics.LogEvent("instructions_registration_invoicing_add");
				List<String> accountTypes = new ArrayList<>();

				String privateAddressTitle = getString(R.string.registration_guide_new_private_address);
				String companyAddressTitle = getString(R.string.registration_guide_new_company_address);

				accountTypes.add(privateAddressTitle);
				accountTypes.add(companyAddressTitle);

				if (getActivity() != null) {

					// Passed to ChooserDialogBuilder along with the list and the selection
					// callback.
					Command command = () -> {
						BottomSheetList accountSelectionDialog = new BottomSheetList();
						accountSelectionDialog.show(getActivity().getSupportFragmentManager(), "bottomSheetList");
					};

					new ChooserDialogBuilder().showChooserDialog(command, accountTypes,
							item -> {
								// Matches by the displayed localized title, so both titles must
								// stay different strings.
								if (item.equals(privateAddressTitle)) {
									Intent intent = new Intent(getActivity(), AddressFormActivity.class);
									intent.putExtra("TYPE_KESY", "TYPE_PERSONAL");
									// Starting through the activity sends the result to the
									// activity's onActivityResult, where an OK result sets
									// hasAddress and moves to position 1.
									getActivity().startActivityForResult(intent, REQUEST_CODE_ADDRESS);
								} else if (item.equals(companyAddressTitle)) {
									Intent intent = new Intent(getActivity(), AddressFormActivity.class);
									intent.putExtra("TYPE_KESY", "TYPE_COMPANY");
									getActivity().startActivityForResult(intent, REQUEST_CODE_ADDRESS);
								}
							});
				}

			});
		}

		/**
		 * On click, fetches a card-registration URL for the current user. With no current user the
		 * click does nothing.
		 */
		public void setUpBankCardScreen(InstructionsRegistrationActivity container) {
			container.setBtnText(R.string.registration_guide_add_bank_card);
			container.getBtn().setOnClickListener(v -> {
				User currentUser = userManager.getCurrentUser();
				if (currentUser != null) {
					api.getDebitCardRegistrationUrl(currentUser,
							url -> {

								// Logged only after the URL arrives, so failed fetches are counted
								// by the error event instead.
								Analytics.LogEvent("instructions_registration_creditcard_add");

								DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(), getString(R.string.registration_guide_add_card_title), getString(R.string.registration_guide_add_card_description),
										(dialog, which) -> {
											// Confirming opens the payment screen with the URL.
											// Its OK result sets hasDebitCard and moves the pager
											// to position 2.
											Intent intent = new Intent(getActivity(), OtpSimplePayActivity.class);
											intent.putExtra("URL_KEY", url.toString());
											getActivity().startActivityForResult(intent, REQUEST_CODE_DEBITCARD);
										});


							},
							error -> {
								Analytics.LogEvent("DEBITCARD_Add_ERROR");

								// A payment-provider error is shown by OtpSimplePayActivity
								// itself. It is started without a result, so the flags are not
								// changed.
								if (error.getReason() == EmobilitiErrorReason.DEBITCARD_SIMPLE_PAY_ERROR) {
									Intent intent = new Intent(getActivity(), OtpSimplePayActivity.class);
									intent.putExtra("ERROR_KEY", error.getMessage());
									startActivity(intent);
								} else {
									Resources resources = getResources();
									DialogBuilderHelper.showMessage(getActivity(), resources.getString(R.string.common_network_error), resources.getString(R.string.common_try_again_later));
								}

							});

				}
			});
		}

		/**
		 * Creates a new presenter each time the RFID page becomes visible. It attaches an
		 * anonymous screen that reacts only to the order status and to errors, then requests the
		 * orders.
		 */
		void setupRfidOrder(Button orderRfidButton) {
			RfidKeysListPresenter rfidKeysListPresenter = new RfidKeysListPresenter(userManager, rfidCache);

			rfidKeysListPresenter.attachScreen(new RfidKeysListScreen() {
				@Override
				public void showData(List<EmobilitiRFID> emobilitiRFID) {
				}

				@Override
				public void showError(String details) {
					// On error the presenter is detached without setting a listener, so the
					// button, cleared beforehand, does nothing on click.
					rfidKeysListPresenter.detachScreen();
				}

				@Override
				public void showSelectedDefaultRfid(EmobilitiRFID emobilitiRFID) {

				}

				@Override
				public void showRfidOrders(List<EmobilitiRfidOrder> orders) {

				}

				@Override
				public void showNextOrderPrice(UserOrdersInfoDto userOrdersInfoResponse) {

				}

				@Override
				public void showOrderUiStatus(EmobilitiRfidOrderUIStatus uiStatus) {
					// Returns before detachScreen when the fragment has no activity.
					if (getActivity() == null) return;
					// ENABLED leads to the real order flow. DISABLED and HAS_ORDER keep the button
					// clickable but only explain why ordering is unavailable. UNKNOWN hides the
					// button.
					switch (uiStatus) {
						case ENABLED:
							orderRfidButton.setVisibility(View.VISIBLE);
							orderRfidButton.setEnabled(true);
							orderRfidButton.setOnClickListener(this::onClickRfidOrderButton);
							break;

						case DISABLED:
							orderRfidButton.setVisibility(View.VISIBLE);
							orderRfidButton.setEnabled(true);
							orderRfidButton.setOnClickListener(v -> {
								Analytics.LogEvent("instructions_registration_rfid_order_add");

								DialogBuilderHelper.showMessage(getActivity(), getString(R.string.registration_guide_order_disabled_title),
										getString(R.string.registration_guide_order_disable_message));
							});
							break;

						case UNKNOWN:
							orderRfidButton.setVisibility(View.INVISIBLE);
							break;

						case HAS_ORDER:
							orderRfidButton.setVisibility(View.VISIBLE);
							orderRfidButton.setEnabled(true);
							orderRfidButton.setOnClickListener(v -> {
								Analytics.LogEvent("instructions_registration_rfid_order_add");
								DialogBuilderHelper.showMessage(getActivity(), getString(R.string.registration_guide_has_order_title),
										getString(R.string.registration_guide_has_order_message));
							});
							break;

					}
					// Detaching after the first status makes the screen one-shot, so later
					// presenter callbacks do not rewire the button.
					rfidKeysListPresenter.detachScreen();
				}

				private void onClickRfidOrderButton(View v) {
					Analytics.LogEvent("instructions_registration_rfid_order_add");
					// From settings, the static flags may not reflect the existing account, so the
					// server is checked. Inside the guide, the flags set by onActivityResult
					// decide.
					if (parent.isOpenFromSettings) {
						checkUserDataIfOpenFromSettings();

					} else {
						// For example, an address added but the card step skipped leaves
						// hasAddress true and hasDebitCard false, which shows the missing-card
						// message.
						if (hasAddress && hasDebitCard) {
							navigateToRfidOrder();
						} else if (hasAddress) {
							showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_debit_card);
						} else if (hasDebitCard) {
							showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_accounting);
						} else {
							showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_information);
						}
					}

				}

				// Only the items not yet confirmed by the flags are fetched. The loading dialog is
				// hidden in navigateToRfidOrder.
				private void checkUserDataIfOpenFromSettings() {

					User currentUser = userManager.getCurrentUser();
					// Returns before the loading dialog is shown.
					if (currentUser == null) return;
					showLoadingDialog();
					if (hasAddress && hasDebitCard) {

						navigateToRfidOrder();

					} else if (hasAddress) {
						api.getDebitCardsOfUser(currentUser, debitCards -> {
							// Size 0 means the user has no debit card.
							if (debitCards.size() == 0) {
								showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_debit_card);
							} else {
								navigateToRfidOrder();
							}

						}, e -> showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_could_not_fetch_data));


					} else if (hasDebitCard) {
						api.getAccountingInfosOfUser(currentUser, accountingInfos -> {
							if (accountingInfos.size() == 0) {
								showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_accounting);
							} else {

								navigateToRfidOrder();
							}

						}, e -> showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_could_not_fetch_data));


					} else {
						// Neither flag is set, so accounting is fetched first and cards only after
						// it succeeds. A missing address is therefore reported before a missing
						// card.
						api.getAccountingInfosOfUser(currentUser, accountingInfos -> {
							if (accountingInfos.size() == 0) {
								showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_accounting);
							} else {
								api.getDebitCardsOfUser(currentUser, debitCards -> {
									if (debitCards.size() == 0) {
										showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_error_missing_debit_card);
									} else {
										navigateToRfidOrder();
									}

								}, e -> showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_could_not_fetch_data));
							}

						}, e -> showAlertMessage(R.string.registration_guide_order_rfid_title, R.string.registration_guide_could_not_fetch_data));
					}
				}

				// Reuses AddressFormActivity in "TYPE_ORDER" mode. An OK result moves the pager to
				// position 3.
				private void navigateToRfidOrder() {
					hideLoadingDialog();
					Intent intent = new Intent(getActivity(), AddressFormActivity.class);
					intent.putExtra("TYPE_KESY", "TYPE_ORDER");
					if (getActivity() != null)
						getActivity().startActivityForResult(intent, REQUEST_CODE_ORDER);
				}


			});
			// Called after attachScreen so that the status callback reaches the screen above.
			rfidKeysListPresenter.fetchRfidOrders();
		}

		/**
		 * Each time a page becomes visible, it records its layout id and reconfigures the
		 * activity's button and skip label for that page.
		 */
		@Override
		public void setUserVisibleHint(boolean isVisibleToUser) {
			super.setUserVisibleHint(isVisibleToUser);
			if (isVisibleToUser && getActivity() != null) {
				currentFragmentId = layoutId;
				InstructionsRegistrationActivity container = (InstructionsRegistrationActivity) getActivity();
				switch (layoutId) {
					case R.layout.fragment_registration_tutorial_f_1:
						setUpBankCardScreen(container);
						container.getSkipTv().setVisibility(View.VISIBLE);
						break;

					case R.layout.fragment_registration_tutorial_f_2:
						setUpFirstScreen(container);
						container.getSkipTv().setVisibility(View.VISIBLE);
						container.setBtnText(R.string.registration_guide_add_billing_info);
						break;

					case R.layout.fragment_registration_tutorial_f_3:
						container.setBtnText(R.string.registration_guide_order_physical_key);
						// Clears the previous page's listener, so clicks do nothing until the
						// presenter reports a status.
						container.getBtn().setOnClickListener(null);
						setupRfidOrder(container.getBtn());
						container.getSkipTv().setVisibility(View.VISIBLE);
						break;

					case R.layout.fragment_registration_tutorial_f_4:
						container.setBtnText(R.string.registration_guide_next);
						// The last page turns the button back into advance-or-finish. At the last
						// position that means finish.
						container.resetClickListener();
						container.getSkipTv().setVisibility(View.GONE);
						break;
				}
			}
		}
	}

	/**
	 * Inner class, so it belongs to one activity instance.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * The array order is the page order, and onActivityResult relies on it. Position 0 is the
		 * address page, 1 the bank-card page, 2 the RFID page and 3 the final page.
		 */
		final int[] layoutIdArray = new int[]{
				R.layout.fragment_registration_tutorial_f_2,
				R.layout.fragment_registration_tutorial_f_1,
				R.layout.fragment_registration_tutorial_f_3,
				R.layout.fragment_registration_tutorial_f_4};

		@Override
		public Fragment getItem(int position) {
			return PlaceholderFragment.newInstance(layoutIdArray[position]);
		}

		@Override
		public int getCount() {
			return layoutIdArray.length;
		}
	}

	/**
	 * From settings, back on the first page closes the guide. On any later page, back goes one
	 * page left. On the first page when not opened from settings, back does nothing.
	 */
	@Override
	public void onBackPressed() {
		if (mViewPager.getCurrentItem() == 0 && isOpenFromSettings) {
			finish();
		} else if (mViewPager.getCurrentItem() - 1 >= 0) {
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_DEBITCARD) {
			if (resultCode == RESULT_OK) {
				PlaceholderFragment.hasDebitCard = true;
				if (mViewPager != null)
					mViewPager.setCurrentItem(2, true);
			}
		} else if (requestCode == REQUEST_CODE_ADDRESS) {
			if (resultCode == RESULT_OK) {
				PlaceholderFragment.hasAddress = true;
				if (mViewPager != null)
					mViewPager.setCurrentItem(1, true);
			}
		} else if (requestCode == REQUEST_CODE_ORDER) {
			if (resultCode == RESULT_OK) {
				if (mViewPager != null)
					mViewPager.setCurrentItem(3, true);
			}
		}
		// Runs after the pager has moved, for every request code.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
