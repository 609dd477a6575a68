/*
 * Base of the report-an-issue popup's events that ReportIssueViewModel handles.
 */
package app.support.category

abstract class ReportAnIssueEvent
