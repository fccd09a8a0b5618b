package re

/** The range loaders' name for app.insights.InsightsFactory, the preferences facade. */
typealias InsightsFactory = app.insights.InsightsFactory
