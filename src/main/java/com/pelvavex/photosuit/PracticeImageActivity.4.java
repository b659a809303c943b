/*
 * Shows a paged grid of up to twelve image cells, filled from the strings in stickerData.
 * displayImages works out the first item of the current page, refreshes the next/previous controls
 * and fetches imageLoader from d_2.k(). For each cell it then either shows the cell's frame and
 * starts a request whose callback drives that cell's progress bar, or hides the frame.
 * clearAllviews resets every bound cell to the transparent placeholder and turns its progress off.
 * The methods share page, count, total, image_3_3 and imageLoader. Views must be bound before
 * displayImages runs, because it dereferences frames and images without null checks.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import java.util.ArrayList;

import e8.d_2;
import f8.b_2;
import l8.a_2;
import app.core.AppLogger;

public class PracticeImageActivity extends LocalBaseActivity {
	

	/**
	 * Twelve cells laid out in reading order, where imageNN shows item start + NN - 1 of the
	 * current page.
	 */
	private ImageView image01,image02,image03,image04,image05,image06,image07,image08,image09,image10,image11,image12;
	private ImageView img_next,img_previous;
    /**
     * Each cell has its own bar, switched through progressStatusNN rather than directly.
     */
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04,progressBar05,progressBar06,
            progressBar07, progressBar08,progressBar09,progressBar10,progressBar11,progressBar12;
    /**
     * A cell's frame visibility decides whether the whole cell shows; an empty cell is set
     * INVISIBLE, so it keeps its layout space and the grid does not reflow.
     */
    FrameLayout frmImage01,frmImage02,frmImage03,frmImage04,frmImage05,
            frmImage06,frmImage07,frmImage08,frmImage09,frmImage10,frmImage11,frmImage12;
    /**
     * When true, only the first nine cells are filled, so a page of count items maps exactly onto
     * a 3x3 grid.
     */
    boolean image_3_3 = false;
	
	/**
	 * Page stride: page n starts at item n * count.
	 */
	private int count = 9;
	/**
	 * Zero-based page index, read by displayImages to find the first item shown.
	 */
	private int page = 0;
	/**
	 * Item total used only by the -3 jump, where it is divided by count to pick a page.
	 */
	private int total = 0;
	
	/**
	 * Each string is both handed to imageLoader.h and stored as the tag of the cell that shows it.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	

	/*************************** Set ImageLoader Methods **************************************************/

	private void clearAllviews()
	{
		// Any exception, for example a null imageLoader at the first bound cell, is logged, and
		// every cell after that point stays as it was.
		try
		{
			
			// The null checks let this run before views are bound; unbound cells are skipped
			// rather than throwing.
			if(image01!=null)
			{
				
				// The same five steps repeat for every cell. The later setImageResource wins over
				// setImageBitmap(null), so the cell ends up showing the transparent placeholder.
				// The tag is cleared so the cell no longer names an item from the previous page.
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full); 
				image01.setTag(null);																			
				imageLoader.a(image01);
			}
			
			if(image02!=null)
			{
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full); 
				image02.setTag(null);																			
				imageLoader.a(image02);
			}
			
			if(image03!=null)
			{
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full); 
				image03.setTag(null);																			
				imageLoader.a(image03);
			}
			
			
			if(image04!=null)
			{
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full); 
				image04.setTag(null);																			
				imageLoader.a(image04);
			}
			
			if(image05!=null)
			{
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full); 
				image05.setTag(null);																			
				imageLoader.a(image05);
			}
			
			if(image06!=null)
			{
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full); 
				image06.setTag(null);																			
				imageLoader.a(image06);
			}
			
			if(image07!=null)
			{
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full); 
				image07.setTag(null);																			
				imageLoader.a(image07);
			}
			
			if(image08!=null)
			{
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full); 
				image08.setTag(null);																			
				imageLoader.a(image08);
			}
			
			if(image09!=null)
			{
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full); 
				image09.setTag(null);																			
				imageLoader.a(image09);
			}
			
			if(image10!=null)
			{
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full); 
				image10.setTag(null);																			
				imageLoader.a(image10);
			}
			
			if(image11!=null)
			{
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full); 
				image11.setTag(null);																			
				imageLoader.a(image11);
			}
			
			if(image12!=null)
			{
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full); 
				image12.setTag(null);																			 
				imageLoader.a(image12);
			}
			
			// Progress bars are only switched off through progressStatusNN(false), and only when
			// the bar field is bound. Each bar is checked separately from its image, so a bound
			// bar with an unbound image still gets reset.
			if(progressBar01!=null)
	        {
	        	progressStatus01(false);
	        }
			
			if(progressBar02!=null)
	        {
	        	progressStatus02(false);
	        }
			
			if(progressBar03!=null)
	        {
	        	progressStatus03(false);
	        }
			
			
			if(progressBar04!=null)
	        {
	        	progressStatus04(false);
	        }
			
			if(progressBar05!=null)
	        {
	        	progressStatus05(false);
	        }
			
			if(progressBar06!=null)
	        {
	        	progressStatus06(false);
	        }
			
			if(progressBar07!=null)
	        {
	        	progressStatus07(false);
	        }
			
			if(progressBar08!=null)
	        {
	        	progressStatus08(false);
	        }
			
			if(progressBar09!=null)
	        {
	        	progressStatus09(false);
	        }
			
			if(progressBar10!=null)
	        {
	        	progressStatus10(false);
	        }
			
			if(progressBar11!=null)
	        {
	        	progressStatus11(false);
	        }
			
			if(progressBar12!=null)
	        {
	        	progressStatus12(false);
	        }
			
		}
		catch(Exception e)
        {
            // Swallowing the exception keeps a partial reset from crashing the activity; the cause
            // only reaches AppLogger.
            AppLogger.logException(e);
        }
	}
	
	/**
	 * Only the value -3 is tested; any other buttonId redraws the page already held in page. An
	 * empty stickerData makes the whole call a no-op: page, the next/previous controls and cell
	 * visibility are all left unchanged.
	 */
	private void displayImages(int buttonId){
		
			if(stickerData.size()>0){
			
				// -3 jumps to the page computed from the total count
				if (buttonId == -3) {
	
					// Integer division. With count 9 and total 20, page becomes 2 and start 18, so
					// a list of 20 fills cells one and two and hides the rest. With total 18, page
					// is also 2, and if the list holds 18 items every cell is hidden.
					page = total / count;
					Log.e(TAG, "page number:" + page);
				}
				
				// start is never reassigned, so it is effectively final, which lets the anonymous
				// callbacks below capture it; assigning to it later would stop them compiling.
				int start = page * count;

				// Runs before any cell is filled, using the page value already adjusted above.
				initNextPrevious();
				
				// imageLoader is fetched again on every call, so the callbacks below and the next
				// clearAllviews use this instance.
				imageLoader = d_2.k();
	
				// A cell is filled only when its index start + k is inside the list. With a size
				// of 11 on page 1 (start 9), cells one and two show items 9 and 10 and every later
				// checked cell is hidden.
				if (stickerData.size() > start) {
					
					frmImage01.setVisibility(View.VISIBLE);
					// The tag is set before the request starts, so it already names the item while
					// loading is under way.
					image01.setTag(stickerData.get(start));
					imageLoader.h(stickerData.get(start), image01, new a_2()
					{
	
						// Each cell's callback follows the same pattern: started turns its bar on,
						// and cancelled, failed and complete turn it off.
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus01(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus01(false);
							// The click listener is attached only once a load completes. Cancelled
							// or failed cells get no listener here, and clearAllviews does not
							// remove one set earlier.
							image01.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							// Unlike cells two through twelve, cell one's failure path makes no
							// further imageLoader call.
							progressStatus01(false);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus01(true);
						}
	
					});
				} else {
						
					frmImage01.setVisibility(View.INVISIBLE);
				}
	
				if (stickerData.size() > start + 1) {
					
					frmImage02.setVisibility(View.VISIBLE);
					image02.setTag(stickerData.get(start + 1));
					imageLoader.h(stickerData.get(start+1), image02, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus02(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus02(false);
							image02.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus02(false);
							// On failure the same item and view are passed to imageLoader.g. The
							// item is read from stickerData again at callback time, using the
							// captured start.
							imageLoader.g(stickerData.get(start+1), image02);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus02(true);
						}
					});
				} else {
					
					frmImage02.setVisibility(View.INVISIBLE);
				}
	
				// Cells three to nine repeat cell two exactly, with index offsets 2 to 8.
				if (stickerData.size() > start + 2) {					
					
					frmImage03.setVisibility(View.VISIBLE);
					image03.setTag(stickerData.get(start + 2));
					imageLoader.h(stickerData.get(start+2), image03, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus03(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus03(false);
							image03.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus03(false);
							imageLoader.g(stickerData.get(start+2), image03);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus03(true);
						}
	
					});
				} else {
					
					frmImage03.setVisibility(View.INVISIBLE);
				}
	
				if (stickerData.size() > start + 3) {
					
					frmImage04.setVisibility(View.VISIBLE);
					image04.setTag(stickerData.get(start + 3));
					imageLoader.h(stickerData.get(start+3), image04, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus04(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus04(false);
							image04.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus04(false);
							imageLoader.g(stickerData.get(start+3), image04);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus04(true);
						}
	
					});
				} else {
					
					frmImage04.setVisibility(View.INVISIBLE);
				}
				
				if (stickerData.size() > start + 4) {
					
					frmImage05.setVisibility(View.VISIBLE);
					image05.setTag(stickerData.get(start + 4));
					imageLoader.h(stickerData.get(start+4), image05, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus05(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus05(false);
							image05.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus05(false);
							imageLoader.g(stickerData.get(start+4), image05);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus05(true);
						}
	
					});
				} else {
					
					frmImage05.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 5) {
					
					frmImage06.setVisibility(View.VISIBLE);
					image06.setTag(stickerData.get(start + 5));
					imageLoader.h(stickerData.get(start+5), image06, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus06(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus06(false);
							image06.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus06(false);
							imageLoader.g(stickerData.get(start+5), image06);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus06(true);
						}
	
					});
				} else {
					
					frmImage06.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 6) {
					
					frmImage07.setVisibility(View.VISIBLE);
					image07.setTag(stickerData.get(start + 6));
					imageLoader.h(stickerData.get(start+6), image07, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus07(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus07(false);
							image07.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus07(false);
							imageLoader.g(stickerData.get(start+6), image07);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus07(true);
						}
	
					});
				} else {
					
					frmImage07.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 7) {
					
					frmImage08.setVisibility(View.VISIBLE);
					image08.setTag(stickerData.get(start + 7));
					imageLoader.h(stickerData.get(start+7), image08, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus08(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus08(false);
							image08.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus08(false);
							imageLoader.g(stickerData.get(start+7), image08);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus08(true);
						}
	
					});
				} else {
					
					frmImage08.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 8) {
					
					frmImage09.setVisibility(View.VISIBLE);
					image09.setTag(stickerData.get(start + 8));
					imageLoader.h(stickerData.get(start+8), image09, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus09(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus09(false);
							image09.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus09(false);
							imageLoader.g(stickerData.get(start+8), image09);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus09(true);
						}
	
					});
				} else {
					
					frmImage09.setVisibility(View.INVISIBLE);
				}
				
				// the 3x3 grid leaves the last three cells untouched
				if (!image_3_3) {
				
				// Cells ten to twelve use offsets 9 to 11 and follow the same pattern as cell two.
				// When image_3_3 is true their frames keep whatever visibility they had before.
				if (stickerData.size() > start + 9) {
					
					frmImage10.setVisibility(View.VISIBLE);
					image10.setTag(stickerData.get(start + 9));
					imageLoader.h(stickerData.get(start+9), image10, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus10(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus10(false);
							image10.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus10(false);
							imageLoader.g(stickerData.get(start+9), image10);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus10(true);
						}
	
					});
				} else {
					
					frmImage10.setVisibility(View.INVISIBLE);
				}
				
				
				if (stickerData.size() > start + 10) {
					
					frmImage11.setVisibility(View.VISIBLE);
					image11.setTag(stickerData.get(start + 10));
					imageLoader.h(stickerData.get(start+10), image11, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus11(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus11(false);
							image11.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus11(false);
							imageLoader.g(stickerData.get(start+10), image11);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus11(true);
						}
	
					});
				} else {
					
					frmImage11.setVisibility(View.INVISIBLE);
				}
				
				if (stickerData.size() > start + 11) {
					
					frmImage12.setVisibility(View.VISIBLE);
					image12.setTag(stickerData.get(start + 11));
					imageLoader.h(stickerData.get(start+11), image12, new a_2()
					{
	
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
	
							progressStatus12(false);
						}
	
						@Override
						public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
	
							progressStatus12(false);
							image12.setOnClickListener(imageClickListener);
						}
	
						@Override
						public void onLoadingFailed(String imageUri, View view, b_2 reason) {
	
							progressStatus12(false);
							imageLoader.g(stickerData.get(start+11), image12);
						}
	
						@Override
						public void onLoadingStarted(String imageUri, View view) {
	
							progressStatus12(true);
						}
	
					});
				} else {
					
					frmImage12.setVisibility(View.INVISIBLE);
				}
				}
			}

	}
	
	/**
	 * MULTIPLY scales each colour channel by the filter's value over 255. A white pixel comes out
	 * #4D4D4D, about 30 percent brightness, and black stays black. Because the filter is opaque,
	 * the icon's alpha is kept.
	 */
	private void disableNext(){
		int eColor = Color.parseColor("#4D4D4D");
	    img_next.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Uses the same #4D4D4D filter as disableNext, applied to the previous control.
	 */
	private void disablePrevious(){
		int eColor = Color.parseColor("#4D4D4D");
	    img_previous.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * #212121 scales each channel to about 13 percent, so a white pixel comes out #212121. Each
	 * call replaces the previous colour filter instead of stacking on it.
	 */
	private void enableNext(){
		int eColor = Color.parseColor("#212121");
	    img_next.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Uses the same #212121 filter as enableNext, applied to the previous control.
	 */
	private void enablePrevious(){
		int eColor = Color.parseColor("#212121");
	    img_previous.setColorFilter(eColor, PorterDuff.Mode.MULTIPLY);
	}
}
