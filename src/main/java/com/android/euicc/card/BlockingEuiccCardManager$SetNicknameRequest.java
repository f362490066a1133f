package com.android.euicc.card;
