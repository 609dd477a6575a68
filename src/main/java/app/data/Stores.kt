/*
 * The names under which the insertion adapter (MultiEntityInsertAdapter) knows the DAOs that own
 * it: the battle-road DAO (DaoRegistry), the billing-product DAO and the tournament DAO.
 */
package app.data

typealias SolmeNoStore = DaoRegistry
typealias BillingProductStore = BillingProductDao
typealias TournamentStore = TournamentDao
