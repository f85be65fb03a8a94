package rocas.minerales.piedrasyatribuciones.Models

/** The personal result lists Stone objects under this name. */
typealias MenuPiedraItem = model.Stone
