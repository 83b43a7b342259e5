/*
 * Joins BlockingPresenter for DepositDetailsView with PageLoadable and adds no members of its own.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView

interface DepositDetailsPresenter : BlockingPresenter<DepositDetailsView>, PageLoadable
