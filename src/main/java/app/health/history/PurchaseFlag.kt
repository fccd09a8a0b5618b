package app.health.history

import app.insights.InsightsFactory

/** The purchase flag under the name BloodPressureComparisonLoader3 reads it by (InsightsFactory's preferences). */
internal fun isPurchased(key: String): Boolean = InsightsFactory.isPurchased(key)
