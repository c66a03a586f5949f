/*
 * Wraps one target object and an id in a Runnable, so a single class can schedule thirty unrelated
 * actions, from media and camera cleanup to screen updates in the app's fragments. run() walks a
 * chain of id comparisons and passes the target, cast to the type that branch needs, to a static
 * or instance method. Nothing is returned and nothing else is stored, so each instance performs
 * the same fixed action every time it runs.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;

import dorvovia.app1111.databinding.FragmentFastOnJobHomeBinding;
import dorvovia.app1111.databinding.LayoutPtHomeBinding;
import dorvovia.app1111.databinding.NoticeCompanyDetailBinding;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;
import dorvovia.app1111.view.Search.Map.MapJobFragment;
import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeFragment;
import dorvovia.app1111.view.home.HomeGuideFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment;
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

import java.util.concurrent.Future;

public final class RunnableDispatcher2 implements Runnable {

	/**
	 * The target is typed as Object and not checked here. Passing the wrong type for an id fails
	 * with ClassCastException only when run() executes, on whichever thread runs it.
	 */
	public RunnableDispatcher2(final Object target, final int id)
	{
		this.target = target;
		this.id = id;
	}

	/**
	 * Holds a fragment, view binding, framework object or future, depending on id. A null target
	 * passes its cast and reaches static calls as is, but ids 4 and 24 call methods on it directly
	 * and would throw NullPointerException.
	 */
	public final Object target;

	// The function ID.
	public final int id;

	/**
	 * Ids 0 to 14: 0 DefaultAnalyticsCollector.Q, 1 DefaultAudioSink.b, 2 DefaultPreloadManager.h,
	 * 3 DefaultSurfaceProcessor.c, 4 closes a SurfaceOutput, 5 DeferrableSurfaces.b with a
	 * ListenableFuture, 6 DownloadHelper.g, 7 DualSurfaceProcessor.d, 8
	 * DualSurfaceProcessorNode.a, 9 refreshAttachmentCount on EditSelfImprovementFragment, 10
	 * ExtensionWindowBackendApi0.a with a Consumer, 11 FastOnJobHomeFragment.run with its binding,
	 * 12 FirebaseInstallations.d, 13 ForegroundNotifier.a, 14 Fragment.a.
	 */
	@Override
	public final void run() {
		// Ids 15 to 28: 15 FragmentManager.c, 16 FullyDrawnReporter.a, 17 Guava Futures.b with a
		// Future, 18 snapAiAssistantToEdge, 19 limitRelatedKeywordItems, 20
		// JobDetailPageFragment.run, 21 MapJobFragment.run, 22 MapKeywordSearchFragment.run, 23
		// MaterialTimePicker.b, 24 starts back-callback listening on a MaterialBackOrchestrator,
		// 25 NoticeCompanyDetailFragment.runWithBinding, 26 NoticeCompanyFragment.run, 27
		// PartTimeHomeFragment.runWithBinding with a LayoutPtHomeBinding, 28
		// PartTimeHomeFragment.run. Every other value, 29 upward and negatives, runs
		// PartTimeJobDetailAdapter.ViewHolder.run. An out-of-range id therefore throws
		// ClassCastException unless the target is a ViewHolder.
		if(id != 0)
			if(id != 1)
				if(id != 2)
					if(id != 3)
						if(id != 4)
							if(id != 5)
								if(id != 6)
									if(id != 7)
										if(id != 8)
											if(id != 9)
												if(id != 10)
													if(id != 11)
														if(id != 12)
															if(id != 13)
																if(id != 14)
																	if(id != 15)
																		if(id != 16)
																			if(id != 17)
																				if(id != 18)
																					if(id != 19)
																						if(id != 20)
																							if(id != 21)
																								if(id != 22)
																									if(id != 23)
																										if(id != 24)
																											if(id != 25)
																												if(id != 26)
																													if(id != 27)
																														if(id != 28)
																															PartTimeJobDetailAdapter.ViewHolder.run((PartTimeJobDetailAdapter.ViewHolder)target);
																														else
																															PartTimeHomeFragment.run((PartTimeHomeFragment)target);
																													else
																														PartTimeHomeFragment.runWithBinding((LayoutPtHomeBinding)target);
																												else
																													NoticeCompanyFragment.run((NoticeCompanyFragment)target);
																											else
																												NoticeCompanyDetailFragment.runWithBinding((NoticeCompanyDetailBinding)target);
																										else
																											((MaterialBackOrchestrator)target).startListeningForBackCallbacksWithPriorityOverlay();
																									else
																										MaterialTimePicker.b((MaterialTimePicker)target);
																								else
																									MapKeywordSearchFragment.run((MapKeywordSearchFragment)target);
																							else
																								MapJobFragment.run((MapJobFragment)target);
																						else
																							JobDetailPageFragment.run((JobDetailPageFragment)target);
																					else
																						HomeGuideFragment.limitRelatedKeywordItems((HomeGuideFragment)target);
																				else
																					HomeFragment.snapAiAssistantToEdge((HomeFragment)target);
																			else
																				Futures.b((Future)target);
																		else
																			FullyDrawnReporter.a((FullyDrawnReporter)target);
																	else
																		FragmentManager.c((FragmentManager)target);
																else
																	Fragment.a((Fragment)target);
															else
																ForegroundNotifier.a((ForegroundNotifier)target);
														else
															FirebaseInstallations.d((FirebaseInstallations)target);
													else
														FastOnJobHomeFragment.run((FragmentFastOnJobHomeBinding)target);
												else
													ExtensionWindowBackendApi0.a((Consumer)target);
											else
												EditSelfImprovementFragment.refreshAttachmentCount((EditSelfImprovementFragment)target);
										else
											DualSurfaceProcessorNode.a((DualSurfaceProcessorNode)target);
									else
										DualSurfaceProcessor.d((DualSurfaceProcessor)target);
								else
									DownloadHelper.g((DownloadHelper)target);
							else
								DeferrableSurfaces.b((ListenableFuture)target);
						else
							((SurfaceOutput)target).close();
					else
						DefaultSurfaceProcessor.c((DefaultSurfaceProcessor)target);
				else
					DefaultPreloadManager.h((DefaultPreloadManager)target);
			else
				DefaultAudioSink.b((DefaultAudioSink)target);
		else
			DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector)target);
	}
}
