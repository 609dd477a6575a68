package com.fenvetra.battlebucks.data.dto.response_body
