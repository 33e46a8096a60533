// Stand-in for Agora Chat's ChatClient.
package io.agora.chat

class ChatClient { companion object { fun b(target: ChatClient?) {} } }
