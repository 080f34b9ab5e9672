// Stand-in for RevenueCat (com.revenuecat:purchases) LogLevel: filters the stand-in's own logcat output.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
