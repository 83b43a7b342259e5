/*
 * BlockingPresenter for GuestVisitHistoryView that adds no calls of its own and takes its
 * page-by-page loading and state calls from PageLoadable.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView

interface GuestVisitHistoryPresenter : BlockingPresenter<GuestVisitHistoryView>, PageLoadable
