/*
 * Pairs a member list with a list of contact providers, both held in read-only properties.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.db.model.ContactProvider
import com.dortavio.lifeguard.db.model.Member

class Providers(val hcpList: List<Member>, val providersContacts: List<ContactProvider>)
