// Stand-ins: connect-client's units (androidx.health.connect.client.units) under the names the copied
// function references in app.health.connect use: Energy, Length, Mass, Pressure and Volume hold the served unit;
// e_2, i0_2, l_2, r0_2 and t_2 are their companions (a = kilocalories, meters, grams); v0_2 is Volume's unit type.
package v1

import androidx.health.connect.client.units.Energy as ServedEnergy
import androidx.health.connect.client.units.Length as ServedLength
import androidx.health.connect.client.units.Mass as ServedMass
import androidx.health.connect.client.units.Pressure as ServedPressure
import androidx.health.connect.client.units.Volume as ServedVolume

class Energy(@JvmField val value: ServedEnergy)
class Length(@JvmField val value: ServedLength)
class Mass(@JvmField val value: ServedMass)
class Pressure(millimetersOfMercury: Double) { @JvmField val value: ServedPressure = ServedPressure.millimetersOfMercury(millimetersOfMercury) }
class Volume(value: Double, type: v0_2) { @JvmField val value: ServedVolume = ServedVolume.liters(value * type.litersPerUnit) }

enum class v0_2(val litersPerUnit: Double) { LITERS(1.0) }

object e_2 { @JvmStatic fun a(kilocalories: Double) = Energy(ServedEnergy.kilocalories(kilocalories)) }
object i0_2
object l_2 { @JvmStatic fun a(meters: Double) = Length(ServedLength.meters(meters)) }
object r0_2
object t_2 { @JvmStatic fun a(grams: Double) = Mass(ServedMass.grams(grams)) }
