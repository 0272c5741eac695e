/*
 * Declares an interface with no members, so implementing it adds only a type.
 */
package com.github.drabetra.unchained_bot.data.model

interface UnchainedNetworkException {
}
