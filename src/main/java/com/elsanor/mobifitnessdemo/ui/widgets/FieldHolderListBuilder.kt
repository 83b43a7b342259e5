package com.elsanor.mobifitnessdemo.ui.widgets
