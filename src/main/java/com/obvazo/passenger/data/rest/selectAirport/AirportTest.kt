package com.obvazo.passenger.data.rest.selectAirport
